/*
 * Holds one mutable LauncherSettings value through a getter and setter.
 */
package app.launcher;

public interface OverlayResultHolder {
   LauncherSettings getHolderValue();
   void setHolderValue(LauncherSettings value);
}
