/*
 * Holds seven services in final fields, each assigned once in the constructor.
 */
package app.launcher;

public final class ServiceBundle3 {

    public final ServiceHost host;

    public final ResourceLoader loader;

    public final FilterMask cache;

    public final SortPolicy parser;

    public final ImageLoader mapper;

    public final LocaleService resolver;

    public final LazyValueBox reporter;

    /**
     * The parameter order differs from the field order: parser and mapper come before cache.
     * Positional callers must follow this order.
     */
    public ServiceBundle3(ServiceHost host, ResourceLoader loader, SortPolicy parser, ImageLoader mapper, FilterMask cache, LocaleService resolver, LazyValueBox reporter) {
        this.host = host;
        this.loader = loader;
        this.parser = parser;
        this.mapper = mapper;
        this.cache = cache;
        this.resolver = resolver;
        this.reporter = reporter;
    }

}
