package app.launcher;

/** The home activity's companion (HomeActivity.Companion), that its long-press listener reads; it has no members of its own. */
public final class HomeActivityCompanion extends HomeCompanion {
    public HomeActivityCompanion() {
    }
}
