package app.launcher;

import okhttp3.HttpUrl;

/**
 * Where the launcher finds its maker's server: the address the code names (its API host, its wallpaper hosts),
 * unless the system property {@value #PROPERTY} names another base address, such as the stand-in
 * ({@code stubs/backend}) on this machine: {@code http://127.0.0.1:8080} (plain http on the loopback). Every
 * place that names the server builds its address here: the account client (AlarmSyncable), the usage controller,
 * CalendarLauncher.applyServerDefaults, UrlBuilder, the connectivity check and the wallpaper images.
 */
public final class ServerAddress {
    /** The setting: the base address (scheme, host, port) of the server the launcher talks to. */
    public static final String PROPERTY = "dralalio.launcher.server";

    /**
     * The setting for the search engines' suggestion addresses (DuckDuckGoSuggestions, GoogleSuggestSource): a
     * base address on this machine, such as {@code http://127.0.0.1:8081}, under which each engine's host is the
     * first path segment; unset, the engines are asked at the addresses the code names.
     */
    public static final String SUGGESTIONS_PROPERTY = "dralalio.launcher.suggestions";

    private ServerAddress() {
    }

    /**
     * The suggestion address ({@code %s} the query) that the code names as {@code codeAddress}
     * ("https://duckduckgo.com/ac/?q=%s&kl=wt-wt"), or, where {@value #SUGGESTIONS_PROPERTY} is set, the same path
     * and query under the setting's base with the engine's host as the first path segment
     * ({@code http://127.0.0.1:8081/duckduckgo.com/ac/?q=%s&kl=wt-wt}).
     */
    public static String suggestions(String codeAddress) {
        String value = System.getProperty(SUGGESTIONS_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return codeAddress;
        }
        String base = value.trim();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int hostStart = codeAddress.indexOf("://") + 3;
        int pathStart = codeAddress.indexOf('/', hostStart);
        String host = pathStart < 0 ? codeAddress.substring(hostStart) : codeAddress.substring(hostStart, pathStart);
        String rest = pathStart < 0 ? "/" : codeAddress.substring(pathStart);
        return base + "/" + host + rest;
    }

    /** The setting's base address (no trailing slash), or null where none is set. */
    private static HttpUrl setting() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.get(value.trim());
    }

    /**
     * The base address of the API server whose address the code names as {@code codeAddress}
     * ("https://api.service.example"), without a trailing slash: the setting's, where it is set.
     */
    public static String base(String codeAddress) {
        HttpUrl setting = setting();
        if (setting == null) {
            return codeAddress;
        }
        String text = setting.toString();
        return text.endsWith("/") ? text.substring(0, text.length() - 1) : text;
    }

    /** Points {@code builder} at the API server whose host the code names as {@code codeHost} (https), or at the setting's. */
    public static HttpUrl.Builder apply(HttpUrl.Builder builder, String codeHost) {
        HttpUrl setting = setting();
        if (setting == null) {
            return builder.scheme("https").host(codeHost);
        }
        return builder.scheme(setting.scheme()).host(setting.host()).port(setting.port());
    }

    /** A new url builder pointed at the API server whose host the code names as {@code codeHost}. */
    public static HttpUrl.Builder builder(String codeHost) {
        return apply(new HttpUrl.Builder(), codeHost);
    }

    /**
     * The base (ending in "/") of the image host that the code names as {@code codeBase}
     * ("https://wallpapers.example/"): under the setting, that host's name is the first path segment on the
     * setting's server ({@code http://127.0.0.1:8080/wallpapers.example/}).
     */
    public static String images(String codeBase) {
        if (setting() == null) {
            return codeBase;
        }
        return base(codeBase) + "/" + HttpUrl.get(codeBase).host() + "/";
    }
}
