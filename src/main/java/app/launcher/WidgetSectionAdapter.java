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
    public final SectionHeader sectionHeader;
    public final Sentinel listener;
    public final PinState pinState = new PinState(false);
    public final ArrayList selectedWidgets = new ArrayList();
    public final ItemFilter sourceFilter;

    public WidgetSectionAdapter(ItemSource preferenceKey, WidgetSource host2, OverflowStrategy overflowStrategy, boolean allowMoves, LayoutConfig layout, Sentinel listener2, ItemFilter logger, int i) {
        // Bits of i select the default values of the optional arguments.
        super(preferenceKey, (i & 4) != 0, (i & 8) != 0, (i & 16) != 0 ? OverflowStrategy.ALWAYS : overflowStrategy, true, (i & 32) != 0 ? false : allowMoves, layout);
        boolean allowWidgetsWithoutProviders3 = (i & 64) != 0;
        this.host = host2;
        this.allowWidgetsWithoutProviders = allowWidgetsWithoutProviders3;
        this.listener = listener2;
        this.sourceFilter = logger;
        SectionHeader header = new SectionHeader(R.drawable.ic_widget_small, ResourceStrings.getString(R.string.widget_section), 0L, 0, null, 28);
        this.sectionHeader = header;
        ActionFactory actionFactory = this.actionFactory;
        WidgetActionCallback addCallback = new WidgetActionCallback(this, 1);
        Platform.Companion.getClass();
        this.addWidgetItem = ActionFactory.createAction(actionFactory, R.string.widget_add, R.drawable.ic_ip_act_add, addCallback, header, 61, true, 10);
        this.addWidgetShortcut = ActionFactory.createAction(this.actionFactory, R.string.widget_add, R.drawable.ic_ip_act_widget, new WidgetActionCallback(this, 0), defaultHeader, 0, true, 74);
    }

    @Override
    public void commitSelection() {
        super.commitSelection();
        ItemSource itemSource = this.host;
        List list = itemSource.items;
        ArrayList arrayList = this.selectedWidgets;
        itemSource.updateItems(arrayList, false);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LauncherSettings launcherSettings = (LauncherSettings) it.next();
            if (!arrayList.contains(launcherSettings)) {
                ((WidgetRequestHandler) this.listener).launchWidgetRequest(launcherSettings);
            }
        }
    }

    @Override
    public void onItemsChanged(ArrayList arrayList) {
        arrayList.add(0, this.addWidgetShortcut);
    }

    @Override
    public void setSelected(IconRequest iconRequest, boolean z2, PinState isDragging) {
        super.setSelected(iconRequest, z2, isDragging);
        if (BuildersKt.areEqual(isDragging, this.pinState)) {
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
    public final void onDataChanged(ItemSource preferenceKey, List list, List list2, Collection collection, Collection set, boolean z2) {
        if (BuildersKt.areEqual(preferenceKey, this.host)) {
            if (!updatesPaused && !z2) {
                if (!collection.isEmpty()) {
                    this.selectedWidgets.addAll(collection);
                }
                if (!set.isEmpty()) {
                    this.selectedWidgets.removeAll(set);
                }
                refresh();
            }
        } else {
            super.onDataChanged(preferenceKey, list, list2, collection, set, z2);
        }
    }

    @Override
    public final void applyDiff(Set set, Set set2, Set set3) {
        if (!updatesPaused) {
            if (!set2.isEmpty()) {
                Iterator it = set2.iterator();
                while (it.hasNext()) {
                    IconRequest iconRequest = (IconRequest) it.next();
                    int indexOf = this.selectedWidgets.indexOf(iconRequest);
                    if (indexOf != -1) {
                        this.selectedWidgets.set(indexOf, iconRequest);
                    }
                }
            }
            if (!set3.isEmpty()) {
                this.selectedWidgets.removeAll(set3);
            }
            super.applyDiff(set, set2, set3);
        }
    }

    @Override
    public final void onRowClicked(SectionBuilder SectionBuilder) {
        if (!((WidgetRequestHandler) this.listener).context.getPackageManager().isSafeMode()) {
            ArrayList arrayList = new ArrayList(this.selectedWidgets);
            WidgetSource widgetSource = this.host;
            List<LauncherSettings> available = widgetSource.getAvailableItems();
            if (this.allowWidgetsWithoutProviders || !available.isEmpty()) {
                boolean z2 = true;
                if (available.size() != 1) {
                    z2 = false;
                }
                for (IconRequest selected : (ArrayList<IconRequest>) arrayList) {
                    AppSelectionPresenter.addRow(this, SectionBuilder, selected, null, 3, this.sectionHeader, !z2, this.pinState, true, 2);
                }
                for (LauncherSettings launcherSettings : available) {
                    if (!arrayList.contains(launcherSettings)) {
                        AppSelectionPresenter.addRow(this, SectionBuilder, launcherSettings, null, 3, this.sectionHeader, false, this.pinState, false, 2);
                    }
                }
                SectionBuilder.addItem(this.addWidgetItem);
            }
        }
    }

    @Override
    public final void reset() {
        super.reset();
        this.selectedWidgets.clear();
        this.selectedWidgets.addAll((Collection) this.host.items);
    }

    @Override
    public final boolean onItemMove(int i, int i2, ImageItem ImageItem, ImageItem ImageItem2) {
        boolean z2;
        if (super.onItemMove(i, i2, ImageItem, ImageItem2)) {
            return true;
        }
        int indexOf = this.selectedWidgets.indexOf(ImageItem.item);
        int indexOf2 = this.selectedWidgets.indexOf(ImageItem2.item);
        if (!this.selectedWidgets.contains(ImageItem.item) || !this.selectedWidgets.contains(ImageItem2.item)) {
            return false;
        }
        Collections.swap(rows, i, i2);
        Collections.swap(this.selectedWidgets, indexOf, indexOf2);
        if (Math.abs(i - i2) <= 1) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            getAdapter().differ.updateCallback.onMoved(i, i2);
        } else {
            getAdapter().submitList(rows, false);
        }
        return true;
    }
}
