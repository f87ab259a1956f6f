package app.launcher;

import android.content.SharedPreferences;

import java.util.List;

public final class ScrollController implements ScrollCallbacks, LauncherScope {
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
    public List items;
    public final SectionLiveData pendingScrollState;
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
        this.items = EmptyItems.items;
        this.pendingScrollState = new SectionLiveData();
        this.scrollbarVisible = new SectionLiveData();
        ((ActivityLauncher) host).lifecycleCallbacks.owner.addListener(this);
        updateScrollbarVisibility();
    }

    @Override
    public void cancelAlphabetScroll() {
        ((ActivityLauncher) host).events.sendEvent(EasterEggId.ALPHABET_SCROLL_CANCEL);
    }

    public void updateScrollState(ScrollbarPresenter handleView, boolean z) {
        this.alphabetScrollActive.setValue(z);
        if (z) {
            handleView.recyclerHost.handleView.visibilityAnimator();
        } else {
            boolean z2 = ContextBuilders.isSame(this.dataSource.getCurrentScreen(), this.itemsView);
            SectionProvider sectionProvider = this.itemsView;
            if (sectionProvider == null) {
                return;
            }
            List sections = sectionProvider.getSections();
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
            // Newly selected items are collected into runs; each run is reported once it ends
            int i3 = 0;
            for (int i2 = 0; ; i2++) {
                if (i2 < sections.size()) {
                    AlarmIcon itemClicker = (AlarmIcon) sections.get(i2);
                    if (!itemClicker.isPinned()) {
                        itemClicker.setSelected(true);
                        continue;
                    }
                }
                if (z2) {
                    int size = i2 - i3;
                    if (size > 0) {
                        this.dataSource.itemAdapter.notifyRemoved(i3, size);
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
        if (!ContextBuilders.isSame(reportController.sectionData.getValue(), prefsHolder)) {
            reportController.sectionData.setValue(prefsHolder);
        }
    }

    public void setScrollTarget(IconRequest listAdapter, SectionProvider pendingView) {
        this.listAdapter = listAdapter;
        this.pendingView = pendingView;
        if (!((Boolean) this.alphabetScrollActive.getValue())) {
            ((ActivityLauncher) this.host).events.sendEvent(EasterEggId.SCROLL_TO_ITEM_INFO);
        }
    }
    public void scrollToTop() {
        ((ActivityLauncher) this.host).events.sendEvent(EasterEggId.SCROLL_TO_TOP);
    }

    public void updateScrollbarVisibility() {
        FolderDestination num = this.dataSource.getTransitionConfig();
        boolean z = true;
        boolean z2 = num == FolderDestination.HOME;
        if (this.hideScrollbarInHome && z2) {
            z = false;
        }
        SectionLiveData liveData = this.scrollbarVisible;
        if (liveData.getValue() == null || !ContextBuilders.isSame(liveData.getValue(), Boolean.valueOf(z))) {
            liveData.setValue(Boolean.valueOf(z));
        }
    }

    @Override
    public void onRelease() {
    }
}
