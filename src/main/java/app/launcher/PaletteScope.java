/*
 * Declares a marker interface that adds no members beyond those inherited from BaseScope.
 */
package app.launcher;

public interface PaletteScope extends BaseScope {
}
