/*
 * Adapts a three-argument callback to one of two targets, picked by callbackId: a tile click on an
 * app details pop-up handled through an AppOptionsBuilder, or a purchase dialog opened through a
 * PurchaseViewModel. For a tile click, invoke first logs an analytics label for the tile type,
 * then runs the action for that type, and finally dismisses the pop-up host unless the branch
 * returned early. Switch tiles take a separate path that changes rootFeed only for premium users.
 * The purchase path hands its view, product details and string to a coroutine-style job on the
 * view model's lifecycle scope. Every path returns Kotlin's Unit.
 */
package app.launcher;

import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collections;
import java.util.Set;

/**
 * The receiver passed to the constructor is kept by the base class and cast in invoke to the type
 * that callbackId selects.
 */
public final class DetailsActionLambda extends FunctionReferenceBase implements SuspendFunction2 {
    /**
     * 0 selects the details-click path in invoke; any other value takes the purchase path, which
     * casts the receiver to PurchaseViewModel.
     */
    public final int callbackId;

    public DetailsActionLambda(int callbackId, Object receiver) {
        // Id 1 describes openPurchaseDialogAsync on PurchaseViewModel and every other id describes
        // onDetailsClick on AppOptionsBuilder, each with its JVM method descriptor string.
        super(3, receiver,
                callbackId != 1 ? AppOptionsBuilder.class : PurchaseViewModel.class,
                callbackId != 1 ? "onDetailsClick" : "openPurchaseDialogAsync",
                callbackId != 1
                        ? "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V"
                        : "openPurchaseDialogAsync(Landroid/view/View;Lcom/android/billingclient/api/ProductDetails;Ljava/lang/String;)V");
        this.callbackId = callbackId;
    }

    /**
     * The three arguments mean different things per path: tile, view holder or other payload, and
     * view for a details click; view, ProductDetails and String for a purchase.
     */
    @Override
    public final Object invoke(Object item, Object payload, Object viewArg) {
        // Locals are declared once here and reused by several cases below rather than being scoped
        // to each case.
        Unit unit = Unit.INSTANCE;
        AppOptionsBuilder builder;
        View view;
        SharedPreferences preferences;
        IconRequest selectedRequest;
        PurchaseViewModel purchase;
        int ordinal;
        switch (callbackId) {
            case 0: {
                TileModel tileModel = (TileModel) item;
                view = (View) viewArg;
                builder = (AppOptionsBuilder) receiver;
                // A disabled tile does nothing at all: no analytics, no action and no dismiss,
                // just Unit.
                if (tileModel.isEnabled()) {
                    String analyticsAction;
                    // A tile shown with a switch goes through the mapped action table instead of
                    // the raw type ordinal used below.
                    if (payload instanceof SwitchTileViewHolder) {
                        // addMode is the inverse of the switch's current checked state, so an
                        // unchecked switch means the selected request is added to rootFeed and a
                        // checked one means it is removed.
                        boolean addMode = !((SwitchTileViewHolder) payload).switchView.isChecked();
                        // TIP_TYPE_TO_ACTION turns the tile type's ordinal into an action number;
                        // only action 14 is handled here and any other value throws
                        // SwitchCaseException.
                        switch (TipTypeMapping.TIP_TYPE_TO_ACTION[tileModel.type.ordinal()]) {
                            case 14: {
                                boolean result;
                                // Without premium the feed is left unchanged, the purchase
                                // presenter gets a null status with UNKNOWN, and result stays
                                // false so the tile is not refreshed.
                                if (!((FeatureFlags) builder.featureFlags).isPremium()) {
                                    ((PurchaseProPresenter) builder.appListState).updateStatus(null, ResultStatus.UNKNOWN);
                                    result = false;
                                } else {
                                    if (addMode) {
                                        ((FeedRepository) builder.suggestionState).rootFeed.add(builder.selectedRequest);
                                    } else {
                                        ((FeedRepository) builder.suggestionState).rootFeed.remove(builder.selectedRequest);
                                    }
                                    result = true;
                                }
                                // The switch view holder is refreshed only after a successful feed
                                // change; either way the pop-up is dismissed afterwards.
                                if (result) {
                                    tileModel.update((androidx.recyclerview.widget.RecyclerView.ViewHolder) payload);
                                }
                                break;
                            }
                            default: {
                                throw new SwitchCaseException(tileModel.type);
                            }
                        }
                    } else {
                        // The analytics label depends only on the raw ordinal; types with no label
                        // here still run their action below without logging.
                        switch (tileModel.type.ordinal()) {
                            case 4: {
                                analyticsAction = "details_mu_bl_add";
                                break;
                            }
                            case 5: {
                                analyticsAction = "details_mu_bl_remove";
                                break;
                            }
                            case 6: {
                                analyticsAction = "details_blacklist_remove";
                                break;
                            }
                            case 7: {
                                analyticsAction = "details_favorites_add";
                                break;
                            }
                            case 8: {
                                analyticsAction = "details_shortcut_add";
                                break;
                            }
                            case 9: {
                                analyticsAction = "details_shortcut_add";
                                break;
                            }
                            case 13: {
                                analyticsAction = "details_usage_stats";
                                break;
                            }
                            case 11: {
                                analyticsAction = "details_favorites_add";
                                break;
                            }
                            case 15: {
                                analyticsAction = "details_blacklist_add";
                                break;
                            }
                            case 17: {
                                analyticsAction = "details_uninstall";
                                break;
                            }
                            case 19: {
                                analyticsAction = "details_media_expanded";
                                break;
                            }
                            default: {
                                analyticsAction = null;
                                break;
                            }
                        }
                        // Logging happens before the action, so it is recorded even if the action
                        // later throws or returns early.
                        if (analyticsAction != null) {
                            AnalyticsLogger.logEvent(builder.analytics, analyticsAction);
                        }
                        ShortcutTaskHost shortcutHost;
                        long userSerial;
                        // Cases that break fall through to the dismiss at the end; cases that
                        // return Unit leave the pop-up open.
                        switch (tileModel.type.ordinal()) {
                            case 1: {
                                selectedRequest = builder.selectedRequest;
                                String packageName = selectedRequest.owner.packageName;
                                // Builds a market details URI carrying the selected request's
                                // package name as the id query parameter.
                                Intent marketIntent = new Intent("android.intent.action.VIEW");
                                marketIntent.setData(new Uri.Builder().scheme("market").authority("details")
                                        .appendQueryParameter("id", packageName).build());
                                // The referrer is an android-app URI naming this app's own
                                // package.
                                marketIntent.putExtra("android.intent.extra.REFERRER",
                                        new Uri.Builder().scheme("android-app").authority(builder.context.getPackageName()).build());
                                CalendarLauncher.launch(builder.context, marketIntent, view);
                                break;
                            }
                            case 4: {
                                ((FeedRepository) builder.suggestionState).recentFeed.add(builder.selectedRequest);
                                break;
                            }
                            case 5: {
                                ((FeedRepository) builder.suggestionState).recentFeed.remove(builder.selectedRequest);
                                break;
                            }
                            case 6: {
                                ((FeedRepository) builder.suggestionState).savedFeed.remove(builder.selectedRequest);
                                break;
                            }
                            // Both types pin the request, clear the pop-up cache and re-post the
                            // navigation state keeping its page, sentinel and extras.
                            case 7:
                            case 11: {
                                ((FeedRepository) builder.suggestionState).pinnedFeed.add(builder.selectedRequest);
                                builder.popUpFactory.clearCache();
                                // Re-post the current navigation state with its first part cleared
                                NavigationState state = builder.navigationController.state;
                                Sentinel sentinel = state.sentinel;
                                NavigationExtras extras = state.extras;
                                NavigationPage page = state.page;
                                builder.navigationController.setState(new NavigationStateUpdate(null, page, sentinel, extras));
                                break;
                            }
                            // Unlike the pinning case, the page is replaced with the EDIT_FEED
                            // folder destination while sentinel and extras are kept.
                            case 10: {
                                builder.popUpFactory.clearCache();
                                // Re-post the current navigation state with its first part cleared
                                NavigationState state = builder.navigationController.state;
                                Sentinel sentinel = state.sentinel;
                                NavigationExtras extras = state.extras;
                                NavigationPage page = state.page;
                                builder.navigationController.setState(new NavigationStateUpdate(null, new NavigationPage(FolderDestination.EDIT_FEED), sentinel, extras));
                                break;
                            }
                            case 12: {
                                Rect bounds = BitmapUtils.getViewBounds(view);
                                int viewWidth = view.getMeasuredWidth();
                                int viewHeight = view.getMeasuredHeight();
                                // The launch options use a centred square of the view's smaller
                                // side; for a 200 by 120 view the square starts at x (200 - 120) /
                                // 2 = 40, y 0, size 120 by 120.
                                Bundle launchBundle = (viewWidth >= viewHeight
                                        ? RaceKt.makeOptions(view, (viewWidth - viewHeight) / 2, 0, viewHeight, viewHeight)
                                        : RaceKt.makeOptions(view, 0, (viewHeight - viewWidth) / 2, viewWidth, viewWidth))
                                        .toBundle();
                                // The options may produce no bundle, so an empty one is created to
                                // have somewhere to put the splash-screen extra.
                                if (launchBundle == null) {
                                    launchBundle = new Bundle();
                                }
                                // When the splashScreen build flag is set, the splash-screen style
                                // key is set to 1 in the launch bundle.
                                if (BuildFlags.splashScreen) {
                                    launchBundle.putInt("android.activity.splashScreenStyle", 1);
                                }
                                // The on-screen bounds of the view and the prepared bundle are
                                // passed with the preference store to the selected request.
                                builder.selectedRequest.saveBounds(builder.preferenceStore, bounds, launchBundle);
                                break;
                            }
                            case 13: {
                                selectedRequest = builder.selectedRequest;
                                // Usage stats need an ItemRecord; any other request type throws
                                // IllegalArgumentException before anything is launched.
                                if (!(selectedRequest instanceof ItemRecord)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                // The usage intent comes from a lazy value; when it yields null no
                                // launch happens and an unknown-error toast is shown instead.
                                Intent intent = (Intent) ((ItemRecord) selectedRequest).usageIntent.getValue();
                                if (intent != null) {
                                    CalendarLauncher.launch(((ItemRecord) selectedRequest).context, intent, view);
                                }
                                if (intent == null) {
                                    Context context2 = ((ItemRecord) selectedRequest).context;
                                    Toaster.show(context2, R.string.error_unknown, context2, 0);
                                }
                                break;
                            }
                            // Chooses which request to edit and starts the edit flow after
                            // clearing the pop-up cache.
                            case 2:
                            case 3:
                            case 36: {
                                AppInfoProvider appProvider = builder.appInfo;
                                // For EDIT_PARENT_POP_UP the provider must be a ParentPopUpItem
                                // and its popUp request is edited; otherwise the provider's own
                                // info is used.
                                IconRequest targetRequest = tileModel.type == TipType.EDIT_PARENT_POP_UP ?
                                        ((ParentPopUpItem) appProvider).popUp : appProvider.getInfo();
                                builder.popUpFactory.clearCache();
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new RequestFlowContinuation(builder, targetRequest, null), 3);
                                break;
                            }
                            // Returns without dismissing, unlike most cases that launch a job.
                            case 8: {
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new PopUpContinuation(builder, null), 3);
                                return unit;
                            }
                            case 9:
                            case 29: {
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new UpdatePromptTask(builder, tileModel, null), 3);
                                break;
                            }
                            // Starts the premium check job and returns, leaving the pop-up open.
                            case 14: {
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new PremiumCheck(builder, null), 3);
                                return unit;
                            }
                            case 15:
                            case 38: {
                                // Runs a layout callback task for the selected request against
                                // suggestionState inside the usage-stats host.
                                selectedRequest = builder.selectedRequest;
                                AnalyticsLogger.runInHost(builder.usageStats,
                                        new LayoutCallbackTask(selectedRequest, 3, builder.suggestionState));
                                break;
                            }
                            case 17:
                            case 30: {
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new RefreshJob2(builder, null), 3);
                                break;
                            }
                            case 18: {
                                // The package name and the user's serial number together form the
                                // single key for the shortcut update.
                                UserHandle2 owner = builder.selectedRequest.owner;
                                String packageName = owner.packageName;
                                // The user handle is turned into a serial number through the icon
                                // cache cast to UserHandleResolver.
                                userSerial = ((UserHandleResolver) builder.iconCache).getSerialNumber(owner.user);
                                // A one-element set, so the task covers only the selected app for
                                // that user.
                                Set tasks = Collections.singleton(new PackageUserKey(packageName, userSerial));
                                shortcutHost = builder.dragHelper;
                                new ShortcutUpdateTask2(tasks, shortcutHost.scope, shortcutHost.listener,
                                        shortcutHost.database, shortcutHost.source, 1);
                                break;
                            }
                            case 20:
                            case 37: {
                                // Collecting is switched on before the task runs inside the host,
                                // and the pop-up is not dismissed here.
                                builder.stateCollector.collecting = true;
                                AnalyticsLogger.runInHost(builder.usageStats, new LauncherTaskHandler(4, builder));
                                return unit;
                            }
                            case 21:
                            case 22: {
                                // These types require a LauncherSettings request; anything else
                                // throws IllegalArgumentException.
                                if (!(builder.selectedRequest instanceof LauncherSettings)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                // For a hidden item the parent dialog is updated instead of
                                // running the widget action, and both paths return before the
                                // shared dismiss.
                                if (((LauncherSettings) builder.selectedRequest).isHidden()) {
                                    BasePresenter activeDialog = builder.popUpFactory.getParent();
                                    // Only an ItemListPresenter parent is marked dirty and the
                                    // host dismissed; any other parent, including null, is
                                    // reported as an IllegalStateException and the pop-up stays
                                    // open.
                                    if (activeDialog instanceof ItemListPresenter) {
                                        ((ItemListPresenter) activeDialog).dirty = true;
                                        builder.host.dismiss();
                                        return unit;
                                    } else {
                                        // Reported through the error reporter rather than thrown,
                                        // so the click still completes normally.
                                        AnalyticsLogger.logError(builder.errorReporter,
                                                new IllegalStateException("Parent dialog not a popup but " + activeDialog));
                                        return unit;
                                    }
                                }
                                // The widget action gets the dialog manager, repository, sentinel
                                // and widgets holder from the widget store plus the navigation
                                // controller, and runs through the callback variant of the host.
                                ResolvedService widgetStore = builder.widgetStore;
                                ManagerPayload currentManagerState = widgetStore.dialogManager;
                                CalendarSource repository = widgetStore.repository;
                                Sentinel sentinel = widgetStore.sentinel;
                                AppWidgetsHolder widgets = widgetStore.widgetsHolder;
                                SyncScope navController = builder.navigationController;
                                AnalyticsLogger.runInHostWithCallback(builder.usageStats,
                                        new WidgetAction(navController, currentManagerState, repository, sentinel, widgets));
                                return unit;
                            }
                            case 23: {
                                if (!(builder.selectedRequest instanceof LauncherSettings)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new HostUpdater(builder, null), 3);
                                break;
                            }
                            case 24: {
                                // Cases 24, 25 and 26 differ only in the mode argument passed to
                                // PreferenceWriter (1, 2 and 0); each returns without dismissing.
                                preferences = builder.sharedPreferences;
                                AnalyticsLogger.runInHost(builder.usageStats,
                                        new PreferenceWriter(preferences, 1));
                                return unit;
                            }
                            case 25: {
                                preferences = builder.sharedPreferences;
                                AnalyticsLogger.runInHost(builder.usageStats,
                                        new PreferenceWriter(preferences, 2));
                                return unit;
                            }
                            case 26: {
                                preferences = builder.sharedPreferences;
                                AnalyticsLogger.runInHost(builder.usageStats,
                                        new PreferenceWriter(preferences, 0));
                                return unit;
                            }
                            case 27: {
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new PremiumRefresher(builder, null), 3);
                                break;
                            }
                            case 28: {
                                ContextBuilders.launch(builder.sortOrder, null,
                                        new DetailsActionJob(builder, null), 3);
                                break;
                            }
                            case 31: {
                                builder.dispatchEvent(((FeedRepository) builder.suggestionState).firstListFeed);
                                break;
                            }
                            case 32: {
                                builder.dispatchEvent(((FeedRepository) builder.suggestionState).secondListFeed);
                                break;
                            }
                            case 33: {
                                preferences = builder.sharedPreferences;
                                // A missing FAB icon key reads as 1, so flag is false unless the
                                // stored value is exactly 2.
                                ordinal = preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1);
                                boolean flag = ordinal == 2;
                                AnalyticsLogger.runInHost(builder.usageStats,
                                        new PreferenceDialogStep(builder, flag, 0));
                                return unit;
                            }
                            case 34: {
                                // Runs the lazily provided action and leaves the pop-up open.
                                builder.lazyInitAction.invoke();
                                return unit;
                            }
                            case 40: {
                                // Opens settings from the clicked view, then the pop-up is
                                // dismissed.
                                SettingsActivity.Companion.launch(builder.context, view);
                                break;
                            }
                            case 41: {
                                ((FeatureSetting) builder.musicLabel.getValue()).clickHandler.onClick(view);
                                break;
                            }
                            // Any ordinal without a case above, such as 0, 16 or 35, throws
                            // SwitchCaseException after analytics has already been logged.
                            default:
                                throw new SwitchCaseException(tileModel.type);
                        }
                    }
                    // Reached by every case that breaks, including the switch-tile path, so the
                    // pop-up closes once the action has been started.
                    builder.host.dismiss();
                }
                // Returned both after the dismiss and when the tile is disabled.
                return unit;
            }
            // Any callbackId other than 0 lands here, so the arguments must be a View, a
            // ProductDetails and a String or the casts throw ClassCastException.
            default: {
                view = (View) item;
                ProductDetails offer = (ProductDetails) payload;
                String size = (String) viewArg;
                purchase = (PurchaseViewModel) receiver;
                // Started on the view model's lifecycleScope, so the dialog job belongs to that
                // view model rather than to the details pop-up.
                ContextBuilders.launch(purchase.lifecycleScope, null,
                        new ViewStateUpdater(purchase, view, offer, size), 3);
                return unit;
            }
        }
    }
}
