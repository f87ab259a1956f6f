/*
 * Marks the popup's indicator view as selected while its list can still scroll up. The first
 * scroll event is ignored through a flag kept in the passed-in CacheState.
 */
package app.launcher;

import android.view.View;

public final class ScrollSelectionListener
    implements View.OnScrollChangeListener {
  public final NotificationPopup owner;

  public final CacheState selectionState;

  public ScrollSelectionListener(
      NotificationPopup owner, CacheState selectionState) {
    this.owner = owner;
    this.selectionState = selectionState;
  }

  @Override
  public final void onScrollChange(
      View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    NotificationPopup owner = this.owner;
    CacheState selectionState = this.selectionState;
    View indicatorView = owner.popupModel.indicatorView;
    boolean selected;
    // The first callback sets the flag and forces the indicator to unselected. Later callbacks use
    // canScrollVertically(-1), which is false at the top of the list. The flag lives outside this
    // listener, so clearing it elsewhere makes the next event skip again.
    if(selectionState.flag) {
      selected = owner.recyclerView.canScrollVertically(-1);
    } else {
      selectionState.flag = true;
      selected = false;
    }
    indicatorView.setSelected(selected);
  }
}
