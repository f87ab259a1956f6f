package app.launcher;

/** The home activity's companion as the home screen's click listener (ClickActionListener kind 10) names it: HomeActivityCompanion's type. */
public abstract class HomeCompanion {
}
