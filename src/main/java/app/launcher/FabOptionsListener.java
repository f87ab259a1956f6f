package app.launcher;

import android.view.View;

/**
 * A long press on the home screen's floating (Niagara) button: the button's options sheet (a
 * {@link LauncherButtonInfo}: its tap and swipe-up actions and its icon, over the app its tap starts),
 * opened by the item lists' details handler (DetailsItemHandler) as an item's sheet is. With no app set
 * for the tap (the sheet is built over that app), the press opens the tap action's picker (BrowsersCategory
 * over the tap's feed), as the sheet's "Tap action" row does; the button's tap says so (NiagaraConfigureAction).
 */
public final class FabOptionsListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        ComponentScope scope = KoinContainer.get().rootScope;
        FeedRepository feeds = (FeedRepository) scope.get(null, ClassKeys.of(FeedRepository.class), null);
        IconRequest item = (IconRequest) ListUtils.firstOrNull(feeds.firstListFeed.items);
        if (item == null) {
            ((SyncScope) scope.get(null, ClassKeys.of(SyncScope.class), null)).dispatch(new BrowsersCategory(feeds.firstListFeed,
                    (ItemLookup) scope.get(null, ClassKeys.of(ItemLookup.class), null),
                    (PurchaseUiManager) scope.get(null, ClassKeys.of(PurchaseUiManager.class), null),
                    (ScreenAction) scope.get(null, ClassKeys.of(ScreenAction.class), null)));
            return true;
        }
        DetailsItemHandler handler = (DetailsItemHandler) scope.get(null, ClassKeys.of(ClickContext.class), null);
        handler.onSelected(new LauncherButtonInfo(item), true);
        return true;
    }
}
