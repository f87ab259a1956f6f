/*
 * Models a selectable list row with optional text, a check box and a drag handle, bound to a
 * HomeTileViewHolder. Taps on the handle play a sideways spring nudge and a tutorial toast; taps
 * elsewhere report the inverted check state to the selection callback. The view type depends on
 * whether selection is single-choice, and isSameKind adds the check and handle flags to the base
 * comparison.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;

public final class TouchBoundsItem extends ImageItem implements SwitchItem {
  public static final TouchBoundsItemCompanion Companion = new TouchBoundsItemCompanion();
  public boolean checked;
  public final Context context;
  public final AppSelectionListener callback;
  public final boolean showIcon;
  public final SelectionState state;
  public final String text;
  public final ShadowAnimationValue springConfig;

  public TouchBoundsItem(Context context, IconRequest iconRequest, String text, long id, ComparableKey2 type, AppSelectionListener callback, SelectionState state, boolean checked, boolean showIcon) {
    super(TouchBoundsItem.typeFor(state), iconRequest, id, type);
    this.context = context;
    this.text = text;
    this.callback = callback;
    this.state = state;
    this.checked = checked;
    this.showIcon = showIcon;
    // The spring is built once here and reused by every nudge of this row.
    ShadowAnimationValue springConfig = new ShadowAnimationValue(0.0f);
    springConfig.setDampingRatio(0.5f);
    springConfig.setStiffness(150.0f);
    this.springConfig = springConfig;
  }

  // View type chosen from the expanded state, needed before the super call.
  private static int typeFor(SelectionState state) {
    // Single-select rows get type 49, all others 48.
    if (state.singleSelect) {
      Trace.Companion.getClass();
      return 49;
    }
    Trace.Companion.getClass();
    return 48;
  }

  @Override
  public final void onItemAction(ItemHolderParams params, TileViewHolder holder, View view) {
    if (view.getId() == R.id.button_touch_bounds) {
      // A tap on the drag handle nudges the row sideways and says how to move it
      View itemView = holder.itemView;
      ElevationAnimator animation = new ElevationAnimator(itemView, ElevationAnimator.ANIM_SKIP);
      animation.spring = springConfig;
      Context context = this.context;
      // The start velocity is ten times the platform's minimum fling speed, so a minimum of 50
      // px/s gives 500 px/s.
      animation.velocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 10.0f;
      animation.start(0.0f);
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, R.string.tutorial_drag_handle, 0).show();
      return;
    }
    // this.checked itself is left unchanged; only the callback receives the inverted value.
    boolean checked = !this.checked;
    IconRequest spec = this.secondArg;
    SelectionState state = this.state;
    this.callback.setSelected(spec, checked, state);
  }

  @Override
  public final void isAttached(TileViewHolder holder) {
    if (!(holder instanceof HomeTileViewHolder)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    super.isAttached(holder);
    HomeTileViewHolder home = (HomeTileViewHolder) holder;
    // Text shows (0, VISIBLE) only when non-null and non-empty; otherwise the view gets 8, GONE,
    // and its previous text is left as is.
    int i = !(this.text == null || this.text.length() == 0) ? 1 : 0;
    int i2 = i != 0 ? 0 : 8;
    TextView textView = home.textView;
    textView.setVisibility(i2);
    if (i != 0) {
      textView.setText(this.text);
    }
    View touchBounds = home.touchBounds;
    // The handle view may be null, in which case it is skipped.
    if (touchBounds != null) {
      touchBounds.setVisibility(this.showIcon ? 0 : 8);
    }
    boolean z = this.checked;
    home.checkBox.setChecked(z);
  }

  @Override
  public final boolean isSameKind(AlarmIcon other) {
    boolean areContentsTheSame = super.isSameKind(other);
    boolean checked = false;
    // Text is not compared here; a row counts as the same only when the base check passes, the
    // other is also a TouchBoundsItem, and checked and showIcon both match.
    if (areContentsTheSame && (other instanceof TouchBoundsItem)) {
      TouchBoundsItem item = (TouchBoundsItem) other;
      checked = false;
      if (item.checked == this.checked) {
        boolean z = this.showIcon;
        checked = false;
        if (item.showIcon == z) {
          return true;
        }
      }
    }
    return checked;
  }
}
