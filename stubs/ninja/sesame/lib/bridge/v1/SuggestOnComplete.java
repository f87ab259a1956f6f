package ninja.sesame.lib.bridge.v1;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: the listener that gets the
 * results of a suggestion search once they are filled in.
 */
public interface SuggestOnComplete {
    void onComplete(SearchResults results);
}
