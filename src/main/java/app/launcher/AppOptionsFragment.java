/*
 * Builds and shows the options sheet for one launcher item. The constructor unpacks an EventFilter
 * into an AppOptionsBuilder, then picks tiles by the runtime type of the builder's target and app
 * info. It joins a fixed header group, an app-info group and the target group, and may fold one
 * ordinal range into a summary tile. It then fills the SheetTileAdapter and wires the header icon
 * and name. onResume and the three accessors at the end let a coroutine replay a spring reveal on
 * the header after the sheet comes back from an edit.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppOptionsFragment extends BaseFragment {
    /**
     * Shared instance for the companion's static-style helpers; it holds no per-sheet state.
     */
    public static final AppOptionsFragmentCompanion Companion = new AppOptionsFragmentCompanion();
    public final SheetTileAdapter adapterWrapper;
    public final AppOptionsBuilder adapter;
    public final IconRequest item;
    /**
     * Tiles whose type ordinal lies in 35..38, collected during construction; it is empty when
     * there were none.
     */
    public final ArrayList pinnedItems;
    public final SyncScope navigationController;
    public final SaveSystemDependencies saveDependencies;
    public final IconPackApplier flags;

    public AppOptionsFragment(
            FragmentHost coroutineScope,
            CollectorState collector,
            ScrollController scroller,
            SyncScope navigator,
            TitleConfig titleConfig,
            SaveSystemDependencies saveDependencies,
            IconPackApplier iconPackApplier,
            EventFilter filter
    ) {
        // The sheet title is the label of the item held by the collector's sink, read before any
        // field here is set.
        super(coroutineScope, collector, titleConfig, collector.sink.getItem().label);
        var host = collector.sink;

        navigationController = navigator;
        this.saveDependencies = saveDependencies;
        flags = iconPackApplier;
        item = host.getItem();

        LazyInitAction lazyAction = new LazyInitAction(0, this);
        ManagedProfileAppsModel imageLoader = filter.imageLoader;
        Constants5 analytics = filter.analytics;
        ShortcutPinner storage = filter.storage;
        Sentinel filterMask = filter.filterMask;
        SettingsStore settingsStore = filter.settingsStore;
        HomeHolder homeHolder = filter.homeHolder;
        DialogHost dialogHost = filter.dialogHost;
        ActionRepository billingState = filter.billingState;
        PurchaseUiManager purchaseUi = filter.purchaseUi;
        BroadcastListener logger = filter.logger;
        AnalyticsTracker iconComponent = filter.iconComponent;
        SharedPreferences preferences = filter.preferences;
        ContentProvider contentProvider = filter.contentProvider;
        Context context = filter.context;
        AppWidgetsHolder widgetsHolder = filter.widgetsHolder;
        Environment dispatcher = filter.dispatcher;
        ShortcutTaskHost taskHost = filter.taskHost;
        ItemStateHolder sortOrder = filter.sortOrder;
        ResolvedService stateStore = filter.stateStore;
        TileActions tileActions = filter.tileActions;
        ProUpsell proUpsell = filter.proUpsell;
        SecondaryMarker localeService = filter.localeService;
        MarkerTwo marker = filter.marker;
        Factory factory = filter.factory;
        NotificationChannelFactory channelFactory = filter.channelFactory;
        FeatureFlags3 pinnedSet = filter.pinnedSet;
        // Every dependency is passed straight through from the filter, so the builder, not this
        // class, owns how options are created and acted on.
        adapter = new AppOptionsBuilder(this, scroller, collector, navigator, lazyAction, imageLoader, analytics, storage, filterMask, settingsStore, homeHolder, dialogHost, billingState, purchaseUi, logger, iconComponent, preferences, contentProvider, context, widgetsHolder, dispatcher, taskHost, sortOrder, stateStore, tileActions, proUpsell, localeService, marker, factory, channelFactory, pinnedSet);

        DetailsActionLambda detailsAction = new DetailsActionLambda(0, adapter);
        // The list adapter is given an action that wraps the builder, so tile handling reaches the
        // same builder that produced the tiles.
        adapterWrapper = new SheetTileAdapter(detailsAction);

        var rawTarget = adapter.target;
        List items;
        AppInfoProvider appInfo = adapter.appInfo;
        // Only the first matching branch runs; an unrecognised target type falls through to an
        // empty list at the end.
        if (rawTarget instanceof AppIconRequest) {
            items = new ArrayList();
            adapter.addOptions(rawTarget, (List) items);
        } else if (rawTarget instanceof ActivityIconTarget target) {
            ArrayList mutable = new ArrayList();
            if (target.isEditable()) {
                // When the app info is a ParentPopUpItem, the prominent pop-up edit tile is
                // skipped here; the app-info group below may add EDIT_PARENT_POP_UP instead, but
                // only if that pop-up is visible.
                if (!(appInfo instanceof ParentPopUpItem)) {
                    mutable.add(adapter.createPopUpOption(TipType.EDIT_POP_UP_PROMINENT, target));
                }
                mutable.add(adapter.createOption(TipType.EDIT_ICON_OR_NAME_PROMINENT));
            }
            // The builder's shared options go between the prominent edit tiles and the pin or
            // remove tiles, which fixes the order the user sees.
            adapter.addOptions(rawTarget, mutable);
            // A pinnable target already in the app list only offers removal; otherwise it offers
            // pin-and-add plus removal from feeds. A target that is not pinnable always offers
            // pin-and-add.
            if (target.isPinnable()) {
                if (target.isInAppList()) {
                    mutable.add(adapter.createOption(TipType.SHORTCUT_REMOVE_FROM_APP_LIST));
                } else {
                    mutable.add(adapter.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                    mutable.add(adapter.createOption(TipType.SHORTCUT_REMOVE_FROM_FEEDS));
                }
            } else {
                mutable.add(adapter.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
            }
            items = mutable;
        } else if (rawTarget instanceof LauncherSettings settings) {
            ArrayList mutable = new ArrayList();
            if (!(rawTarget instanceof LauncherSettings)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            var pinTarget = settings;
            // The favourites edit tile appears only when the pinned feed already holds this same
            // settings target.
            if (((FeedRepository) widgetsHolder).pinnedFeed.contains(pinTarget)) {
                mutable.add(adapter.createOption(TipType.FAVORITES_EDIT));
            }
            if (settings.isHomeWidget()) {
                mutable.add(adapter.createOption(TipType.APP_INFO));
            }
            // The resize, move and edit tiles are considered only when settings.flags has none of
            // the bits in mask 63 set.
            if (((settings.flags & 63) == 0 ? 1 : 0) != 0) {
                if (settings.isHidden()) {
                    mutable.add(adapter.createOption(TipType.WIDGET_RESIZE));
                } else {
                    mutable.add(adapter.createOption(TipType.WIDGET_MOVE_AND_RESIZE));
                }
                // The provider info is looked up by settings.position; a null result means the
                // widget edit tile is not offered.
                AppWidgetProviderInfo widgetInfo = ((Scope2) filterMask).widgetManager.getAppWidgetInfo(settings.position);
                boolean canConfigure;
                if (widgetInfo != null) {
                    // The edit tile is offered only when the build flag is on and bit 1 of the
                    // widget features is set. For example, features 3 gives 3 & 1 = 1, so the tile
                    // appears; features 2 gives 0, so it does not. With the flag off, the value is
                    // 0, so it never appears.
                    canConfigure = (BuildFlags.supportsWidgetEdit
                        ? (ApiCompat.getWidgetFeatures(widgetInfo) & 1)
                        : 0) == 1;
                } else {
                    canConfigure = false;
                }
                if (canConfigure) {
                    mutable.add(adapter.createOption(TipType.WIDGET_EDIT));
                }
            }
            if (!settings.isHidden()) {
                // The two-column tile depends on the device check against the host context;
                // fill-screen and replace-clock follow for any visible widget.
                if (pinnedSet.isTabletDevice(hostContext)) {
                    mutable.add(adapter.createOption(TipType.WIDGET_TWO_COLUMNS));
                }
                mutable.add(adapter.createOption(TipType.WIDGET_FILL_SCREEN));
                mutable.add(adapter.createOption(TipType.WIDGET_REPLACE_CLOCK));
            }
            // Add and remove are offered for every settings target, hidden or not.
            mutable.add(adapter.createOption(TipType.WIDGET_ADD));
            mutable.add(adapter.createOption(TipType.WIDGET_REMOVE));

            items = mutable;
        } else if (rawTarget instanceof SesameShortcutAction) {
            // Both shortcut kinds get the same two pin tiles in the same order.
            items = ArgumentChecks.listOf(new TileModel[]{
                    adapter.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    adapter.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)
            });
        } else if (rawTarget instanceof ShortcutItem2) {
            items = ArgumentChecks.listOf(new TileModel[]{
                    adapter.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    adapter.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)
            });
        } else {
            items = ListConstants.EMPTY_LIST;
        }

        List<TileModel> tail;
        // This app-info group is built apart from the target group so that it sits between the
        // header group and the target tiles.
        if (appInfo instanceof ParentPopUpItem) {
            var popUpItem = (ParentPopUpItem) appInfo;
            tail = popUpItem.popUp.isVisible()
                ? Collections.singletonList(adapter.createPopUpOption(TipType.EDIT_PARENT_POP_UP, popUpItem.popUp))
                : ListConstants.EMPTY_LIST;
        } else if (appInfo instanceof LauncherButtonInfo) {
            ArrayList mutable = new ArrayList();
            // The three button tiles share a null argument, zero and the 1012 argument, and differ
            // only in tip type, icon and string.
            mutable.add(NotificationChannelFactory.createChannel(channelFactory, TipType.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, null, 1012));
            mutable.add(NotificationChannelFactory.createChannel(channelFactory, TipType.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, null, 1012));
            mutable.add(NotificationChannelFactory.createChannel(channelFactory, TipType.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, null, 1012));
            tail = mutable;
        } else {
            tail = ListConstants.EMPTY_LIST;
        }

        ArrayList mutable = new ArrayList();
        // The divider draws its id from a shared atomic counter, so each sheet built gets a fresh
        // divider id.
        mutable.add(new TileModel(TipType.LAUNCHER_DIVIDER, CodePointUtils.idCounter.getAndIncrement(), TileKind.DVT_DIVIDER));
        mutable.add(adapter.createOption(TipType.LAUNCHER_SETTINGS));
        // The pro screen tile is added when isPremium returns true, and its title and summary come
        // from the builder's musicLabel value.
        if (((FeatureFlags) billingState).isPremium()) {
            mutable.add(NotificationChannelFactory.createChannel(channelFactory, TipType.LAUNCHER_PRO_SCREEN, R.drawable.ic_ip_act_niagara_pro, 0, ((FeatureSetting)adapter.musicLabel.getValue()).title, 0, ((FeatureSetting)adapter.musicLabel.getValue()).summary, null, 940));
        }

        // Final order: divider, settings and optional pro tile, then the app-info group, then the
        // target group.
        var allItems = ListUtils.concat(mutable, ListUtils.concat(tail, items));

        // Tiles with type ordinals 35..38 are kept aside; if any exist, the 34..38 range
        // is dropped from the list and replaced by a single summary tile.
        var pinned = new ArrayList();
        for (Object element : allItems) {
            var tile = (TileModel) element;
            int ordinal = tile.type.ordinal();
            // The upper bound is exclusive, so ordinals 35, 36, 37 and 38 are collected.
            boolean isPinned = 35 <= ordinal && ordinal < 39;
            if (isPinned) {
                pinned.add(element);
            }
        }

        if (!pinned.isEmpty()) {
            var filtered = new ArrayList();
            for (Object t : allItems) {
                var tile = (TileModel) t;
                int ordinal = tile.type.ordinal();
                // This pass drops ordinal 34 as well as 35..38. For example, tiles with ordinals
                // 10, 34 and 36 give pinned = [36] and filtered = [10] followed by the summary
                // tile.
                boolean isPinned = (ordinal >= 34 && ordinal < 39) ? false : true;
                if (isPinned) {
                    filtered.add(t);
                }
            }
            // The summary tile is always appended last, after all surviving tiles.
            filtered.add((TileModel) adapter.summaryLabel.getValue());
            allItems = filtered;
        }

        // The field is set even when the list is empty, so readers never see null.
        pinnedItems = pinned;
        // Tiles are loaded into the adapter before it is attached, so the list first renders with
        // the full set.
        adapterWrapper.replaceAll(allItems);
        listView.setAdapter(adapterWrapper);
        loadingView.setVisibility(View.VISIBLE);
        if (editIcon != null) {
            editIcon.setVisibility(View.VISIBLE);
            // The icon image loads in a coroutine on the sheet's scope; the header stays visible
            // while it loads.
            CoroutineBuilders.launch(scope, null, new ImageLoadContinuation(editIcon, this, null), 3);
            // The icon becomes clickable, through listener code 0, only when the item asks to
            // refresh; otherwise it only displays.
            if (item.shouldRefresh()) {
                editIcon.setContentDescription(editIcon.getContext().getString(R.string.app_options_edit_icon));
                editIcon.setOnClickListener(new SheetHeaderClickListener(this, 0));
            }
        }
        TextView iconView = nameView;
        iconView.setEnabled(true);
        iconView.setText(item.label);
        // A placeholder item lets the name be renamed through listener code 1, and the name is
        // made clickable and focusable so it can be reached by touch and focus.
        if (item.isPlaceholder()) {
            iconView.setContentDescription(iconView.getContext().getString(R.string.app_options_rename, item.label));
            iconView.setOnClickListener(new SheetHeaderClickListener(this, 1));
            iconView.setClickable(true);
            iconView.setFocusable(true);
        }
    }

    /**
     * The sheet as its presenter builds it (SyncCollector.collect, under the name SyncSession): the item's
     * icon-pack applier comes before the title config and the save system's parts.
     */
    public AppOptionsFragment(FragmentHost host, CollectorState collector, ScrollController scroller, SyncScope navigator,
            IconPackApplier iconPackApplier, TitleConfig titleConfig, SaveSystemDependencies saveDependencies, EventFilter filter) {
        // Delegates with titleConfig and saveDependencies moved ahead of iconPackApplier to match
        // the primary constructor's order.
        this(host, collector, scroller, navigator, titleConfig, saveDependencies, iconPackApplier, filter);
    }

    public static final ElevationAnimator createRevealAnimator(AppOptionsFragment fragment, View view) {
        var shadowValue = new ShadowAnimationValue();
        shadowValue.setDampingRatio(0.25F);
        shadowValue.setStiffness(200.0F);
        var height = view.getHeight();
        var width = view.getWidth();
        var density = fragment.hostContext.getResources().getDisplayMetrics().density;
        // The velocity shrinks as the view's diagonal in dp grows. A 300 by 400 px view at density
        // 2 has a 500 px diagonal, or 250 dp, giving 350 / 250 = 1.4.
        var elevation = 350.0F / ((float) Math.hypot(height, width) / density);

        // Both animators share one spring, damping 0.25 and stiffness 200, and both start towards
        // 1.0 with the same velocity, so the X and Y scales move together.
        var showAnimator = new ElevationAnimator(view, ElevationAnimator.ANIM_SCALE_X);
        showAnimator.spring = shadowValue;
        showAnimator.velocity = elevation;
        showAnimator.start(1.0F);

        var hideAnimator = new ElevationAnimator(view, ElevationAnimator.ANIM_SCALE_Y);
        hideAnimator.spring = shadowValue;
        hideAnimator.velocity = elevation;
        hideAnimator.start(1.0F);

        // Only the Y-scale animator is returned; the X-scale one runs without a reference kept to
        // it.
        return hideAnimator;
    }

    @Override
    public final void onResume() {
        super.onResume();
        var corState = (CollectorState) collector;
        // The reveal coroutine launches only when the collector's flag is set, and the flag is
        // cleared straight away, so one edit gives one reveal even across repeated resumes.
        if (corState.collecting) {
            var lambda = new ImageLoadLambda(this, null);
            CoroutineBuilders.launch(scope, null, lambda, 3);
            corState.collecting = false;
        }
    }

    // The reveal that plays once the sheet resumes after an edit (ImageLoadLambda) reads these.

    /** The header's item icon ({@link #editIcon}), or null when the sheet has none. */
    public final android.widget.ImageView getImageView() {
        return editIcon;
    }

    /** The header's item name ({@link #nameView}), revealed after the icon. */
    public final View getShow() {
        return nameView;
    }

    /** {@link #createRevealAnimator(AppOptionsFragment, View)} for this sheet. */
    public final ElevationAnimator createRevealAnimator(View view) {
        return createRevealAnimator(this, view);
    }
}
