package app.launcher;

/**
 * The host that a settings screen or sheet builds its presenter for (LookPreferenceScreen.createPresenter,
 * IconPackListProvider.loadIconPack): member-less; the launcher's activity (ActivityHost) stands behind
 * it and callers cast it to that.
 */
public interface ScreenHost {
}
