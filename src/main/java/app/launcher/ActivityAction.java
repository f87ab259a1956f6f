package app.launcher;

// Actions the home screen carries out on its activity; RECREATE_HOME_ACTIVITY is ordinal 0.
public enum ActivityAction {
    RECREATE_HOME_ACTIVITY
}
