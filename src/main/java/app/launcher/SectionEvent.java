/*
 * Immutable holder of a single enabled flag, which both constructors set.
 */
package app.launcher;

public final class SectionEvent {
    public final boolean enabled;

    public SectionEvent(final boolean enabled) {
        this.enabled = enabled;
    }

    public SectionEvent(final boolean enabled, final int i) {
        this.enabled = enabled;
    }
}
