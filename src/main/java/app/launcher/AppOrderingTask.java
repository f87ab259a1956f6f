/*
 * Dispatches one of several app-list actions on an AppSelectionPresenter, chosen by the step code
 * fixed at construction. invoke ignores its four arguments and calls runAction. runAction either
 * launches a coroutine block on the presenter's job, opens a dialog, or edits the presenter's
 * selectedApps list directly. Sorting (any step above 4) and reverting (step 3) share
 * sortedItemsCache: sorting stores a copy of the list there, and reverting copies it back and
 * clears it, so a revert must follow a sort.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.ArrayList;
import java.util.List;

public final class AppOrderingTask extends LambdaBase implements Function4 {
    public final int step;
    public final AppSelectionPresenter host;

    public AppOrderingTask(AppSelectionPresenter host, int step) {
        super(4);
        this.step = step;
        this.host = host;
    }

    @Override
    public final Object invoke(Object receiver, Object view, Object item, Object state) {
        Unit unit = Unit.INSTANCE;
        runAction();
        return unit;
    }

    /**
     * Step 0 requires an overflow strategy other than NEVER and throws IllegalArgumentException
     * otherwise. Pro users then get ProCheckBlock, non-pro users under ONLY_FOR_PRO_USERS get the
     * upgrade dialog, and any other strategy opens a settings dialog.
     */
    public final void runAction() {
        int s = step;
        boolean disallowPartialTypes = false;
        AppSelectionPresenter app = host;
        switch (s) {
            case 0:
                if (app.overflow != OverflowStrategy.NEVER) {
                    disallowPartialTypes = true;
                }
                if (disallowPartialTypes) {
                    if (((FeatureFlags) app.billingState).isProUser()) {
                        CoroutineBuilders.launch(app.getJob(), null, new ProCheckBlock(app, null), 3);
                        return;
                    }
                    OverflowStrategy proOnly = OverflowStrategy.ONLY_FOR_PRO_USERS;
                    OverflowStrategy overflowStrategy = app.overflow;
                    ProUpsell upsell = app.upsell;
                    if (overflowStrategy == proOnly) {
                        upsell.showUpgradeDialog();
                        return;
                    } else {
                        ((DialogManagerImpl) upsell.dialogHost).showDialog(new SettingsTask(upsell, 20, new SwitchLambda(15, app)));
                        return;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            case 1:
                CoroutineBuilders.launch(app.getJob(), null, new ReorderBlock(app, null), 3);
                return;
            case 2:
                CoroutineBuilders.launch(app.getJob(), null, new RestoreTask(app, null), 3);
                return;
            case 3:
                // Puts the pre-sort order back in place, then nulls the cache, so a second revert
                // without a new sort fails with the exception below.
                List backup = app.sortedItemsCache;
                if (backup != null) {
                    ArrayList selected = app.selectedApps;
                    selected.clear();
                    selected.addAll(backup);
                    app.sortedItemsCache = null;
                    app.refresh();
                    return;
                }
                throw new IllegalStateException("selectedItemInfoListBackup is null even though revertOrderHsi is visible".toString());
            case 4:
                CoroutineBuilders.launch(app.getJob(), null, new SaveBlock(app, null), 3);
                return;
            default:
                // Any step other than 0 to 4 sorts; the copy is taken before sorting so it can
                // both detect a no-op and serve a later revert.
                app.sortedItemsCache = new ArrayList(app.selectedApps);
                ArrayList apps = app.selectedApps;
                SortUtils.sort(apps, IconRequest.MODE_THREE);
                // If sorting changed nothing, the toast is shown and refresh is skipped, but the
                // backup is still left set.
                if (Intrinsics.areEqual(apps, app.sortedItemsCache)) {
                    Toast.makeText(app.context, R.string.apps_already_sorted, 0).show();
                    return;
                } else {
                    app.refresh();
                    return;
                }
        }
    }
}
