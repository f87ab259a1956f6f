/*
 * Pairs an optional value with an integer kind. Kind 0 holds a LeftValue and kind 1 holds an
 * OverlayConfig. The int constructor takes any kind and leaves the value null.
 */
package app.launcher;

public final class TaggedValue extends TaggedValueBase {
    public final Object value;
    public final int kind;

    public TaggedValue(OverlayConfig overlayConfig) {
        kind = 1;
        value = overlayConfig;
    }

    public TaggedValue(int kind) {
        this.kind = kind;
        this.value = null;
    }

    public TaggedValue(LeftValue leftValue) {
        kind = 0;
        value = leftValue;
    }
}
