package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public abstract class HomeItemsHolder extends SectionProvider implements DefaultListSection {
    public ArrayList items = new ArrayList(0);

    public HomeItemsHolder(ScreenAction homeConfig, int[] iArr) {
        super(homeConfig, FolderDestination.HOME, iArr, false, null);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    /** The home screen's items (HomeViewState's hsiList): the list this screen shows. */
    public final ArrayList<AlarmIcon> getHsiList() {
        return this.items;
    }

    public final void setHsiList(ArrayList<AlarmIcon> list) {
        this.items = list;
    }

    public final SharedPreferences getPrefs() {
        return this.preferences;
    }

    /** Whether this screen is the one shown now. */
    public final boolean isActive() {
        return isInList();
    }

    /** The screen's coroutine scope, live from attach() on. */
    public final CoroutineScope scope() {
        return getJob();
    }

    /** The list screen that shows this screen's items (its adapter, setItems, current screen). */
    public final SyncScope homeScreen() {
        return getItemsProvider();
    }

    /** The screen is done for good: its scope and registrations end. */
    public void onDestroy() {
        cancelScope();
    }

    /** The home model: the item groups (feeds) this screen shows and listens to. */
    public final FeedRepository getModel() {
        return (FeedRepository) this.collection;
    }

    /**
     * Items of the launcher changed (SyncScope hands on a changed folder group of the home model as its
     * item's key, id and type): while this screen is shown, its app rows that stand for one of those items
     * are drawn anew.
     */
    public final void onData(FolderDestination section, List entries) {
        if (section != this.key || !isActive()) {
            return;
        }
        for (int i = 0; i < this.items.size(); i++) {
            Object row = this.items.get(i);
            if (row instanceof LaunchableHsi) {
                Details key = ((LaunchableHsi) row).getApp().key;
                if (entries.contains(new ChangeEntry(key.id, key.type))) {
                    homeScreen().itemAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
