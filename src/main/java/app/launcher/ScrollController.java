package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ScrollController implements LauncherListener, LauncherScope, AlphabetScroller {
    public final CalendarSource host;
    public final SyncScope dataSource;
    public final ReportController stateHolder;
    public final ContentSource eventSource;
    public boolean hideScrollbarInHome;
    public final SectionLiveData alphabetScrollActive;
    public final SectionLiveData scrollbarVisible;
    public IconRequest listAdapter;
    public SectionProvider pendingView;
    public SectionProvider itemsView;
    public boolean scrollbarHidden;

    public ScrollController(
        SharedPreferences preferences,
        CalendarSource host,
        SyncScope dataSource,
        ReportController stateHolder,
        ContentSource eventSource
    ) {
        this.host = host;
        this.dataSource = dataSource;
        this.stateHolder = stateHolder;
        this.eventSource = eventSource;
        this.hideScrollbarInHome = preferences.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false);
        this.alphabetScrollActive = new SectionLiveData(Boolean.FALSE);
        this.scrollbarVisible = new SectionLiveData();
        ((ActivityLauncher) host).addLifecycleListener(this);
        updateScrollbarVisibility();
    }

    /** Its coroutines run in the launcher's scope (the event source). */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.eventSource.getCoroutineContext();
    }

    public void cancelAlphabetScroll() {
        sendEvent(EasterEggId.ALPHABET_SCROLL_CANCEL);
    }

    public void updateScrollState(ScrollbarPresenter handleView, boolean z) {
        this.alphabetScrollActive.setValue(z);
        if (z) {
            handleView.recyclerHost.recyclerView.stopScroll();
        } else {
            boolean z2 = Intrinsics.areEqual(this.dataSource.getCurrentScreen(), this.itemsView);
            SectionProvider sectionProvider = this.itemsView;
            if (sectionProvider == null) {
                return;
            }
            List sections = sectionProvider.getItems();
            if (sections == null) {
                return;
            }
            IconRequest iconRequest = this.listAdapter;
            if (iconRequest != null) {
                SectionProvider pending = this.pendingView;
                if (pending != null) {
                    setScrollTarget(iconRequest, pending);
                }
            }
            // Items hidden during the alphabet drag are shown again (pinned: flag bit 0); each run of them is reported once it ends
            int i3 = 0;
            for (int i2 = 0; ; i2++) {
                if (i2 < sections.size()) {
                    AlarmIcon itemClicker = (AlarmIcon) sections.get(i2);
                    if (!itemClicker.isPinned()) {
                        itemClicker.setPinned(true);
                        continue;
                    }
                }
                if (z2) {
                    int size = i2 - i3;
                    if (size > 0) {
                        this.dataSource.itemAdapter.notifyItemRangeChanged(i3, size);
                    }
                }
                i3 = i2 + 1;
                if (i2 >= sections.size()) {
                    break;
                }
            }
        }
        ReportController reportController = this.stateHolder;
        reportController.active = z;
        PrefsHolder prefsHolder = reportController.holder;
        if (prefsHolder == null || z) {
            prefsHolder = null;
        }
        if (!Intrinsics.areEqual(reportController.sectionData.getValue(), prefsHolder)) {
            reportController.sectionData.setValue(prefsHolder);
        }
    }

    public void setScrollTarget(IconRequest listAdapter, SectionProvider pendingView) {
        this.listAdapter = listAdapter;
        this.pendingView = pendingView;
        if (!((Boolean) this.alphabetScrollActive.getValue())) {
            sendEvent(EasterEggId.SCROLL_TO_ITEM_INFO);
        }
    }
    public void scrollToTop() {
        sendEvent(EasterEggId.SCROLL_TO_TOP);
    }

    public void updateScrollbarVisibility() {
        FolderDestination num = this.dataSource.getTransitionConfig();
        boolean z = true;
        boolean z2 = num == FolderDestination.HOME;
        if (this.hideScrollbarInHome && z2) {
            z = false;
        }
        SectionLiveData liveData = this.scrollbarVisible;
        if (liveData.getValue() == null || !Intrinsics.areEqual(liveData.getValue(), Boolean.valueOf(z))) {
            liveData.setValue(Boolean.valueOf(z));
        }
    }

    public void onRelease() {
    }

    /** Leaving the home screen ends an alphabet drag that is still running. */
    @Override
    public void onPause() {
        if (Boolean.TRUE.equals(this.alphabetScrollActive.getValue())) {
            cancelAlphabetScroll();
        }
    }

    @Override
    public void checkDaily() {
    }

    /**
     * The scroll requests (SCROLL_TO_TOP, SCROLL_TO_ITEM_INFO, ALPHABET_SCROLL_CANCEL) for the home activity,
     * which collects them with LauncherActionHandler (its EasterEggId case, this controller as data).
     * The newest requests win when nobody collects.
     */
    public final MutableSharedFlow<EasterEggId> events =
            SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);

    public final void sendEvent(EasterEggId event) {
        this.events.tryEmit(event);
    }

    /** The items the home list's scroll section shows when the default list section (all apps) is current. */
    public List defaultItems = EmptyItems.items;

    /**
     * The items the current screen's section shows: {@link #defaultItems} for the default list section,
     * else that section's initial items (SectionProvider.updateState sets it). Starts empty.
     */
    public final SectionLiveData itemsState = new SectionLiveData();

    /**
     * Whether {@link #itemsState} holds the default items, so the default list section sets them once
     * until another section (then {@link #itemsView}) takes over.
     */
    public boolean showingDefaultItems;

    /**
     * Whether the alphabet scroller is in use (the list is being searched by letter), as the search
     * toolbar (SearchToolbarController) watches it: the toolbar stays shown meanwhile.
     */
    public final SectionLiveData getIsSearching() {
        return this.alphabetScrollActive;
    }

    /** The home list's scrollbar sections as the all-apps screen sets them: {@link #defaultItems}. */
    public final List getSections() {
        return this.defaultItems;
    }

    public final void setSections(List sections) {
        this.defaultItems = sections;
    }

    /** Whether the home section shows the default items now ({@link #showingDefaultItems}), so new ones go up at once. */
    public final boolean isActive() {
        return this.showingDefaultItems;
    }

    /** The shown sections' live value ({@link #itemsState}). */
    @SuppressWarnings("unchecked")
    public final SectionLiveData<Object> getLiveSections() {
        return (SectionLiveData<Object>) this.itemsState;
    }
}
