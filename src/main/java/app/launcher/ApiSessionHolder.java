package app.launcher;

/**
 * The single of BindingsModule filed under IconCache (DependencyFactory2 case 24): made with the
 * icon-pack service, the custom-icon settings and the analytics tracker. IconCache has no members, and
 * no first-commit file calls one on it: it keeps what the binding hands it.
 */
public final class ApiSessionHolder implements IconCache {
    public final ApiService apiService;
    public final AuthManager authManager;
    public final AnalyticsTracker analyticsTracker;

    public ApiSessionHolder(ApiService apiService, AuthManager authManager, AnalyticsTracker analyticsTracker) {
        this.apiService = apiService;
        this.authManager = authManager;
        this.analyticsTracker = analyticsTracker;
    }
}
