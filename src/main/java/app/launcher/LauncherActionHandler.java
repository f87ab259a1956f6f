/*
 * Acts as a flow collector whose emit behaviour is fixed by the kind passed at construction. Kind
 * 0 appends search entries and rebuilds the toolbar's suggestion source, and kind 1 forwards the
 * held state to the settings view model. Any other kind dispatches home-screen actions by enum
 * ordinal. target and data are cast to different types for each kind, so the constructor arguments
 * must match the chosen kind. Each path finishes without suspending and returns Unit.INSTANCE.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import b.SearchEntry;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LauncherActionHandler implements FlowCollector {
    /**
     * Chooses the branch in emit and so decides which types target and data must have.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public LauncherActionHandler(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
    
        @Override
      public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
		// A mismatch between kind and the runtime types fails here with a ClassCastException.
		switch (kind) {
			case  0:
				return search((SearchEntry) value, (List) target, (SearchToolbarItem) data, unit, continuation);
				case 1:
				return resolve((FontSet) value, (SettingsActivity) target, (SettingsScreenState) data, unit, continuation);
			default:
				return emit((EasterEggId) value, (HomeActivity) target, (ScrollController) data, unit, continuation);
		}
       
    }

    private Object search(SearchEntry artist, List items, SearchToolbarItem toolbarItem, Unit unit, Continuation continuation) {
        items.add(artist);
        // The list is copied into a new ArrayList, so later additions to items don't reach this
        // suggestion source until the next emit.
        toolbarItem.suggestionSource = new Transliterator(new ArrayList((Collection) items));
        // The toolbar refreshes only if the last match was empty or a query is typed, and the
        // empty flag is cleared first.
        if ((toolbarItem.lastMatchEmpty || toolbarItem.query.length() > 0)) {
            toolbarItem.lastMatchEmpty = false;
            toolbarItem.refresh();
        }
        return unit;
    }

    private Object resolve(FontSet set, SettingsActivity activity, SettingsScreenState cacheOwner, Unit unit, Continuation continuation) {
        // The emitted font set is ignored; only the held state object is passed on.
        activity.getViewModel().onStateChanged(cacheOwner);
        return Unit.INSTANCE;
    }

    private Object emit(EasterEggId easterEggId, HomeActivity homeActivity, ScrollController controller, Unit unit, Continuation continuation) {
        switch (easterEggId.ordinal()) {
            case 0:
                ((HomeActivity) target).getListBinding().listView.setOffset(0);
                break;
            case 1:
                // Smoothly scrolls the list to the top, and does nothing if no layout manager is
                // set yet.
                RecyclerView recyclerView = ((HomeActivity) target).getScrollbarPresenter().recyclerHost.recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                   layoutManager.smoothScrollToPosition(recyclerView, null, 0);
                }
             
                break;
            case 2:
                ((HomeActivity) target).getListBinding().listView.refresh();
                break;
			case 3:
                ((HomeActivity) target).getScrollbarPresenter().stopDrag(false);
                break;
			// Needs both a pending adapter and a pending view. The adapter is cleared even when
			// the view is missing, so it is dropped in that case.
			case 4:
                	ScrollController scrollState = (ScrollController) data;
					ScrollbarPresenter scrollbarPresenter = ((HomeActivity) target).getScrollbarPresenter();
					
                    IconRequest iconRequest = scrollState.listAdapter;
                    if (iconRequest == null) {
                        break;
                    }
                    // Clearing each pending field before use means a repeated emit finds nothing
                    // and stops.
                    scrollState.listAdapter = null;
                    SectionProvider view = scrollState.pendingView;
                    if (view == null) {
                        break;
                    }
                    scrollState.pendingView = null;
                    // The view is removed from the data source before the scroller coroutine
                    // starts.
                    scrollState.dataSource.remove(view);
                    CoroutineBuilders.launch(scrollState.eventSource, null, new RecyclerScroller(view, scrollbarPresenter, iconRequest, null), 3);
                  break;
			// Cases 5 and 6 stop and then restore the parent's touch interception on the list
			// view.
			case 5:
                ((HomeActivity) target).getListBinding().listView.requestDisallowInterceptTouchEvent(true);
                break;
			case 6:
                ((HomeActivity) target).getListBinding().listView.requestDisallowInterceptTouchEvent(false);
                break;
			 case 7:
                dralalio.launcher.ui.HomeScreen homeScreen11 = (HomeActivity) target;
                // Cases 7 and 8 call setSearchMode only when the mode actually changes.
                if (homeScreen11.searchMode) {
                    homeScreen11.setSearchMode(false, false);
                }
			break;
			case 8:
                dralalio.launcher.ui.HomeScreen homeScreen22 = (HomeActivity) target;
                if (!homeScreen22.searchMode) {
                    homeScreen22.setSearchMode(true, false);
                }
               
                break;
			// Refreshes the list, then focuses the search input and shows the keyboard with
			// SHOW_IMPLICIT, skipping the focus if the toolbar isn't created yet.
			case 9:
                HomeActivity activity = (HomeActivity) target;
                activity.getListBinding().listView.refresh();
                SearchToolbarController searchToolbarController = activity.searchToolbar;
                if (searchToolbarController == null) {
                    break;
                }
				View editText = searchToolbarController.searchInput;
				editText.requestFocus();
				searchToolbarController.activity.getInputMethodManager().showSoftInput(editText, 1);
                break;
			case 10:
                HomeActivity homeActivity22 = (HomeActivity) target;
                // Resolves the tile's dependencies from the activity's component and builds a
                // BounceTile; the instance isn't stored.
                BounceTileArgs bounceTileArgs = (BounceTileArgs) AnalyticsLogger.getComponent(homeActivity22).resolve(null, ClassKeys.of(BounceTileArgs.class), null);
                new BounceTile(homeActivity22, bounceTileArgs.context, bounceTileArgs.cacheStore, bounceTileArgs.settings, bounceTileArgs.scheduler, bounceTileArgs.events, bounceTileArgs.provider, bounceTileArgs.preferences, bounceTileArgs.stats);
                break;
            }
        return Unit.INSTANCE;
    }
		  
      }
