/*
 * Builds AssistantShortcutItem objects for a given int, each tied to the ComponentHost passed in
 * at construction.
 */
package app.launcher;

public final class ItemLookup {
    public final ComponentHost host;

    public ItemLookup(ComponentHost componentHost) {
        this.host = componentHost;
    }

    public final AssistantShortcutItem createItem(int i) {
        return new AssistantShortcutItem(i, this.host);
    }
}
