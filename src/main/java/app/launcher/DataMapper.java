package app.launcher;

/**
 * Turns an image request's data into another data type that a fetcher can load (a resource id into
 * an android.resource Uri, a String into a Uri, ...). {@link ModelUriResolver} runs each mapper
 * whose input type matches the data.
 */
public interface DataMapper {
}
