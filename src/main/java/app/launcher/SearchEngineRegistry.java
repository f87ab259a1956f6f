package app.launcher;

/**
 * The web search suggestion engines by their number, as the settings page lists them (ThemeColorLambda
 * kind 9): -1 none, 0 Google, 1 DuckDuckGo, the same engines WebSearchSuggestions makes. The engines'
 * HTTP client is the one the bindings hand out under Marker9.
 */
public final class SearchEngineRegistry {

    /** The engine numbered {@code id}, or null for a number no engine has. */
    public final FieldSpec get(int id) {
        switch (id) {
            case -1:
                return new DummySearchEngine();
            case 0:
                return new GoogleSuggestSource(client());
            case 1:
                return new DuckDuckGoSuggestions(client());
            default:
                return null;
        }
    }

    private static Marker9 client() {
        return (Marker9) KoinContainer.get().rootScope.get(null, ClassKeys.of(Marker9.class), null);
    }
}
