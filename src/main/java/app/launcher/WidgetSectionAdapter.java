/*
 * Keeps a working list of selected widgets for one section of an app-selection screen and keeps it
 * in step with a widget source. The list is reset to the source's items when the overlay resets.
 * It then changes through selection toggles, filter and set-change events, and drag swaps, and is
 * written back to the source on commit. Rows are built with the selected widgets first, then the
 * other available ones, then an add-widget action. Most changes call refresh to rebuild.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class WidgetSectionAdapter extends AppSelectionPresenter {
    public final ActionItem addWidgetItem;
    public final ActionItem addWidgetShortcut;
    public final boolean allowWidgetsWithoutProviders;
    public final WidgetSource host;
    public final ListItem sectionHeader;
    public final Sentinel listener;
    /**
     * Selection state given to each row this section builds; setSelected acts only on toggles that
     * carry this instance.
     */
    public final SelectionState pinState = new SelectionState(false);
    /**
     * Ordered working copy of the chosen widgets. Its order is the display order of selected rows
     * and is swapped along with items on moves.
     */
    public final ArrayList selectedWidgets = new ArrayList();
    public final ItemFilter sourceFilter;

    public WidgetSectionAdapter(ChangeEvent preferenceKey, WidgetSource host2, OverflowStrategy overflowStrategy, boolean allowMoves, ScreenAction layout, Sentinel listener2, ItemFilter logger, int i) {
        // Bits of i select the default values of the optional arguments.
        super(preferenceKey, (i & 4) != 0, (i & 8) != 0, (i & 16) != 0 ? OverflowStrategy.ALWAYS : overflowStrategy, true, (i & 32) != 0 ? false : allowMoves, layout);
        // Bit 64 is the only way allowWidgetsWithoutProviders becomes true; no parameter supplies
        // it.
        boolean allowWidgetsWithoutProviders3 = (i & 64) != 0;
        this.host = host2;
        this.allowWidgetsWithoutProviders = allowWidgetsWithoutProviders3;
        this.listener = listener2;
        this.sourceFilter = logger;
        ListItem header = new ListItem(R.drawable.ic_widget_small, context.getString(R.string.widget_section), 0L, 0, null, 28);
        this.sectionHeader = header;
        RowFactory actionFactory = getSelectionHandler();
        WidgetActionCallback addCallback = new WidgetActionCallback(this, 1);
        Platform.Companion.getClass();
        this.addWidgetItem = (ActionItem) actionFactory.create(R.string.widget_add, R.drawable.ic_ip_act_add, addCallback, header, 61, true);
        // Unlike addWidgetItem, which is appended after the rows on each build, this action is
        // inserted at the top whenever the item list changes.
        this.addWidgetShortcut = (ActionItem) getSelectionHandler().create(R.string.widget_add, R.drawable.ic_ip_act_widget, new WidgetActionCallback(this, 0), getSectionHeader(), 0, true);
    }

    @Override
    public void commitSelection() {
        super.commitSelection();
        ChangeEvent itemSource = (ChangeEvent) this.host;
        // The list reference is taken before update runs, so the loop walks the list object the
        // host held beforehand. Each entry the selection no longer contains is handed to the
        // listener.
        List list = itemSource.items;
        ArrayList arrayList = this.selectedWidgets;
        itemSource.update(arrayList, false);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LauncherSettings launcherSettings = (LauncherSettings) it.next();
            if (!arrayList.contains(launcherSettings)) {
                ((Scope2) this.listener).launchWidgetRequest(launcherSettings);
            }
        }
    }

    @Override
    public void onItemsChanged(ArrayList arrayList) {
        // Index 0 keeps the shortcut ahead of every other row.
        arrayList.add(0, this.addWidgetShortcut);
    }

    @Override
    public void setSelected(IconRequest iconRequest, boolean z2, SelectionState isDragging) {
        super.setSelected(iconRequest, z2, isDragging);
        if (BuildersKt.areEqual(isDragging, this.pinState)) {
            // Only LauncherSettings can be toggled here; any other request fails with
            // IllegalArgumentException. Deselecting does not remove the entry directly but starts
            // a WidgetRemovalJob on the presenter's scope.
            if (!(iconRequest instanceof LauncherSettings)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else if (z2) {
                this.selectedWidgets.add(iconRequest);
                refresh();
            } else {
                BuildersKt.launch(getScope(), null, new WidgetRemovalJob(this, iconRequest, null), 3);
            }
        }
    }

    @Override
    public final void handleFiltered(ChangeEvent preferenceKey, List list, List list2, Collection collection, Collection set, boolean z2) {
        if (BuildersKt.areEqual(preferenceKey, this.host)) {
            // Host events are handled only here and never reach super. During reordering, or when
            // z2 is set, they are dropped. Added items go to the end of the selection and removed
            // ones are taken out.
            if (!isReordering() && !z2) {
                if (!collection.isEmpty()) {
                    this.selectedWidgets.addAll(collection);
                }
                if (!set.isEmpty()) {
                    this.selectedWidgets.removeAll(set);
                }
                refresh();
            }
        } else {
            super.handleFiltered(preferenceKey, list, list2, collection, set, z2);
        }
    }

    @Override
    public final void onSetsChanged(Set set, Set set2, Set set3) {
        // While reordering, the whole change is ignored, including the super call.
        if (!isReordering()) {
            if (!set2.isEmpty()) {
                Iterator it = set2.iterator();
                while (it.hasNext()) {
                    IconRequest iconRequest = (IconRequest) it.next();
                    // Replaces each changed item at its existing position, so an equal but newer
                    // instance takes over without changing the order.
                    int indexOf = this.selectedWidgets.indexOf(iconRequest);
                    if (indexOf != -1) {
                        this.selectedWidgets.set(indexOf, iconRequest);
                    }
                }
            }
            if (!set3.isEmpty()) {
                this.selectedWidgets.removeAll(set3);
            }
            super.onSetsChanged(set, set2, set3);
        }
    }

    @Override
    public final void onRowClicked(SectionBuilder SectionBuilder) {
        // In safe mode no rows are added.
        if (!((Scope2) this.listener).context.getPackageManager().isSafeMode()) {
            ArrayList arrayList = new ArrayList(this.selectedWidgets);
            WidgetSource widgetSource = this.host;
            List<LauncherSettings> available = widgetSource.getAvailableItems();
            // With no available items the section stays empty unless allowWidgetsWithoutProviders
            // is set.
            if (this.allowWidgetsWithoutProviders || !available.isEmpty()) {
                boolean z2 = true;
                // Selected rows get the flag !z2: it is false with exactly one available item and
                // true with zero, two or more.
                if (available.size() != 1) {
                    z2 = false;
                }
                for (IconRequest selected : (ArrayList<IconRequest>) arrayList) {
                    addApp(SectionBuilder, selected, null, 3, this.sectionHeader, !z2, this.pinState, true);
                }
                // Available items not already selected follow, unpinned, so selected widgets are
                // not listed twice.
                for (LauncherSettings launcherSettings : available) {
                    if (!arrayList.contains(launcherSettings)) {
                        addApp(SectionBuilder, launcherSettings, null, 3, this.sectionHeader, false, this.pinState, false);
                    }
                }
                SectionBuilder.addItem(this.addWidgetItem);
            }
        }
    }

    @Override
    public final void onOverlayReset() {
        super.onOverlayReset();
        // Drops pending edits and restarts the selection from the host's current items.
        this.selectedWidgets.clear();
        this.selectedWidgets.addAll((Collection) ((ChangeEvent) this.host).items);
    }

    @Override
    public final boolean moveItems(int i, int i2, ImageItem ImageItem, ImageItem ImageItem2) {
        boolean z2;
        if (super.moveItems(i, i2, ImageItem, ImageItem2)) {
            return true;
        }
        // Moves the parent class does not handle are accepted only when both rows hold selected
        // widgets; otherwise false is returned.
        int indexOf = this.selectedWidgets.indexOf(ImageItem.secondArg);
        int indexOf2 = this.selectedWidgets.indexOf(ImageItem2.secondArg);
        if (!this.selectedWidgets.contains(ImageItem.secondArg) || !this.selectedWidgets.contains(ImageItem2.secondArg)) {
            return false;
        }
        // The display list and the selection are swapped together so their orders stay aligned.
        Collections.swap(items, i, i2);
        Collections.swap(this.selectedWidgets, indexOf, indexOf2);
        // Swapping adjacent rows is the same as moving one row by one step, so a single move
        // notification fits. For example, i=2 and i2=3 notify a move, while i=2 and i2=5 swap two
        // distant rows and reload the whole list.
        if (Math.abs(i - i2) <= 1) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            getItemsProvider().itemAdapter.notifyItemMoved(i, i2);
        } else {
            getItemsProvider().setItems(items, false);
        }
        return true;
    }
}
