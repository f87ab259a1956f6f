/*
 * Exposes one shared AutostartHelper as a default, created once when the interface is initialized.
 */
package app.launcher;

public interface Defaults {
   AutostartHelper EMPTY = new AutostartHelper();
}
