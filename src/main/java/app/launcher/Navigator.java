package app.launcher;

/**
 * The launcher's navigation service as the presenters get it from their dependencies (FeatureFlagsImpl,
 * AppSelectionPresenter, HomeHolder): a member-less type that the class doing the navigation stands
 * behind; callers cast it to that class.
 */
public interface Navigator {
}
