/*
 * Routes each incoming value to one of four overlay updates chosen at construction, and applies it
 * only while the overlay is showing, so values that arrive while it is hidden are dropped. Each
 * case casts the value to the type its update needs.
 */
package app.launcher;

import android.content.res.Configuration;

/**
 * Forwards a value to the overlay; {@link #type} selects which update is applied.
 */
public final class DispatchConsumer implements ValueConsumer {

    /**
     * 0 relayouts from a Configuration, 1 expands from an Integer, 2 selects a section from a
     * SectionEvent, and any other number selects an item from an ItemEvent. The value passed to
     * accept must match this, or its cast throws.
     */
    public final int type;

    public final OverlayConfig overlayConfig;

    public DispatchConsumer(OverlayConfig overlayConfig, int i) {
        this.type = i;
        this.overlayConfig = overlayConfig;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (this.overlayConfig.isShowing()) {
                    this.overlayConfig.relayout(false, configuration);
                    return;
                }
                return;
            case 1:
                int intValue = ((Integer) obj).intValue();
                // Only the integer 80 expands the overlay. Any other value, or a hidden overlay,
                // does nothing.
                if (this.overlayConfig.isShowing() && intValue == 80) {
                    this.overlayConfig.setCollapsed(false);
                    return;
                }
                return;
            case 2:
                SectionEvent sectionEvent = (SectionEvent) obj;
                if (this.overlayConfig.isShowing()) {
                    this.overlayConfig.setSectionSelected(sectionEvent.section, false);
                    return;
                }
                return;
            // Every type other than 0, 1 and 2 lands here, so obj must be an ItemEvent.
            default:
                ItemEvent itemEvent = (ItemEvent) obj;
                if (this.overlayConfig.isShowing()) {
                    this.overlayConfig.setItemSelected(itemEvent.position, false);
                    return;
                }
                return;
        }
    }
}
