package app.launcher;

/**
 * The launcher's navigation service as the presenters get it from their dependencies (FeatureFlagsImpl,
 * AppSelectionPresenter, HomeHolder): a member-less type that the class doing the navigation stands
 * behind; callers cast it to that class. It is the launcher's HTTP client (ConnectivityChecker, bound as Marker9),
 * which the purchase screen's server calls (CheckSkuCoroutine) send their requests through.
 */
public interface Navigator extends Marker9 {
}
