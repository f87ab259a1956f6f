/*
 * Mutable holder for a label's text and a float progress, starting empty and at zero.
 */
package app.launcher;

public final class WidgetLabelState {
    public String text = "";
    public float progress = 0.0f;
}
