/*
 * Holds a single shared Companion instance, created when the class is initialized.
 */
package app.launcher;

public abstract class AppConstants {

    public static final AppConstantsCompanion Companion = new AppConstantsCompanion();
}
