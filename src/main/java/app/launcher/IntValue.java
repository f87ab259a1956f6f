/*
 * Immutable holder of one int that can be passed wherever a ShortcutMarker is expected.
 */
package app.launcher;

public final class IntValue implements ShortcutMarker {
    public final int value;

    public IntValue(int v) {
        value = v;
    }
}
