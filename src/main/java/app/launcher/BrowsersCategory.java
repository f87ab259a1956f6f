/*
 * Builds the browsers section of an app list from the entries passed to createSection, keeping
 * records whose flags contain bit 64 or whose package is one of two fixed search apps. It sorts
 * these records, then places each one before its expanded child entries under a globe header.
 * Selection is guarded: for non-pro users, choosing a FeatureAware entry opens an upgrade dialog
 * instead. A row click loads the feed group for the first selected app.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class BrowsersCategory extends AppSelectionPresenter {
    public final ItemLookup source;
    public final PurchaseUiManager handler;
    public final ListItem header;

    public BrowsersCategory(ChangeEvent context, ItemLookup source, PurchaseUiManager handler, ScreenAction profile) {
        super(context, OverflowStrategy.ONLY_FOR_PRO_USERS, profile, 52);
        this.source = source;
        this.handler = handler;
        this.header = new ListItem(R.drawable.ic_ip_act_globe, this.context.getString(R.string.category_browsers), 0L, 0, null, 28);
        // The header is built first, and then any context whose type is not 10 or 11 fails with
        // IllegalArgumentException, so the object is never returned for other types.
        if (!ArgumentChecks.asList(new Integer[]{10, 11}).contains(context.type)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final EntryPair createSection(List list) {
        ArrayList result = new ArrayList();
        // Search apps that are listed with the browsers even without the browser flag
        Set packageNames = kotlin.collections.SetsKt.setOf(new String[]{"com.google.android.googlequicksearchbox", "com.google.android.apps.searchlite"});
        ArrayList candidates = new ArrayList();
        for (IconRequest request : (Iterable<IconRequest>) list) {
            ItemRecord app = request instanceof ItemRecord ? (ItemRecord) request : null;
            // Entries that are not ItemRecord become null and are skipped. The mask test needs bit
            // 64 set and ignores the other bits: flags 65 pass, while 63 fail unless the package
            // is in the set.
            if (app != null && ((app.flags & 64) == 64 || packageNames.contains(request.owner.packageName))) {
                candidates.add(app);
            }
        }
        IconRequest.Companion.getClass();
        // Sorting happens before expansion, so each parent's children stay directly after it and
        // are not reordered among other apps.
        ListUtils.sortWith(candidates, IconRequest.MODE_THREE);
        for (ItemRecord item : (ArrayList<ItemRecord>) candidates) {
            result.add(item);
            result.addAll((Collection) AnalyticsLogger.expandItem(childSource, item, true, 2));
        }
        // An empty result gives null rather than an empty section, so callers must handle a
        // missing section.
        if (!result.isEmpty()) {
            return new EntryPair(result, header);
        }
        return null;
    }

    @Override
    public final Object filterVisibleApps(ArrayList visibleApps, kotlin.coroutines.Continuation continuation) {
        ItemList ids = new ItemList();
        ids.add(source.createItem(1));
        ids.add(source.createItem(2));
        ids.add(source.createItem(3));
        ids.add(source.createItem(6));
        ids.add(source.createItem(7));
        // Item 90 is added only when the owner equals secondListFeed, so that feed gets six items
        // and any other gets five.
        if (kotlin.jvm.internal.Intrinsics.areEqual(getOwner(), ((FeedRepository) getItemsTarget()).secondListFeed)) {
            ids.add(source.createItem(90));
        }
        return ArgumentChecks.requireNonEmpty(ids);
    }

    @Override
    public final void setSelected(IconRequest request, boolean selected, SelectionState callback) {
        // For a non-pro user, a FeatureAware request shows the dialog and returns without calling
        // super, so the selection state stays unchanged.
        if (request instanceof FeatureAware && !((FeatureFlags) billingState).isPro()) {
            PurchaseProPresenter presenter = (PurchaseProPresenter) handler;
            presenter.getClass();
            SettingsDialogRequest listener = new SettingsDialogRequest(presenter, R.string.app_option_fab_tap_action, 0, 0);
            AnalyticsLogger.showDialog(((FeatureFlagsImpl) presenter).getDialogManager(), listener);
            return;
        }
        super.setSelected(request, selected, callback);
    }

    @Override
    public final void onRowClicked(SectionBuilder presenter) {
        // Only the first selected app counts. With no selection it is null, the instanceof test
        // fails, and nothing loads.
        IconRequest request = (IconRequest) ListUtils.firstOrNull(selectedApps);
        if (request instanceof FeatureAware && ((FeatureAware) request).isSupported()) {
            ((FeedRepository) getItemsTarget()).loadFeedGroup(request);
        }
    }
}
