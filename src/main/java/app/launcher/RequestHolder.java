package app.launcher;

/** Holds the options sheet's {@link LoadRequest} (AppOptionsBuilder.requestHolder): the load of the sheet's item. */
public final class RequestHolder {
    public final LoadRequest request;

    public RequestHolder(LoadRequest request) {
        this.request = request;
    }
}
