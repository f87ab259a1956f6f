package app.launcher;

/**
 * A type a binding is kept from being bound under: PruneUnsupportedFilters takes its key off a
 * binding's secondary types.
 */
public interface UnsupportedFilter {
}
