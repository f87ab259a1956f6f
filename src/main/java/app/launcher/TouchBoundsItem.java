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
  public final ToggleCallback callback;
  public final boolean showIcon;
  public final TouchState state;
  public final String text;
  public final ShadowAnimationValue springConfig;

  public TouchBoundsItem(Context context, IconRequest iconRequest, String text, long id, ComparableKey2 type, ToggleCallback callback, TouchState state, boolean checked, boolean showIcon) {
    super(TouchBoundsItem.typeFor(state), iconRequest, id, type);
    this.context = context;
    this.text = text;
    this.callback = callback;
    this.state = state;
    this.checked = checked;
    this.showIcon = showIcon;
    ShadowAnimationValue springConfig = new ShadowAnimationValue(0.0f);
    springConfig.setDampingRatio(0.5f);
    springConfig.setStiffness(150.0f);
    this.springConfig = springConfig;
  }

  // View type chosen from the expanded state, needed before the super call.
  private static int typeFor(TouchState state) {
    if (state.expanded) {
      Trace.Companion.getClass();
      return 49;
    }
    Trace.Companion.getClass();
    return 48;
  }

  @Override
  public final void onClick(MarkerTwo params, TileViewHolder holder, View view) {
    if (view.getId() == R.id.button_touch_bounds) {
      Object property = ElevationAnimator.DEFAULT_PROPERTY;
      ElevationCallback defaultCallback = ElevationAnimator.DEFAULT_CALLBACK;
      View itemView = holder.itemView;
      ElevationAnimator animation = new ElevationAnimator(itemView, defaultCallback);
      animation.springConfig = springConfig;
      Context context = this.context;
      animation.maxVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 10.0f;
      animation.setStartVelocity(0.0f);
      Toast.makeText(context, R.string.tutorial_drag_handle, 0).show();
      return;
    }
    boolean checked = !this.checked;
    IconRequest spec = this.spec;
    TouchState state = this.state;
    this.callback.onToggle(spec, checked, state);
  }

  @Override
  public final void bind(TileViewHolder holder) {
    if (!(holder instanceof HomeTileViewHolder)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    super.bind(holder);
    HomeTileViewHolder home = (HomeTileViewHolder) holder;
    int i = !(this.text == null || this.text.length() == 0) ? 1 : 0;
    int i2 = i != 0 ? 0 : 8;
    TextView textView = home.textView;
    textView.setVisibility(i2);
    if (i != 0) {
      textView.setText(this.text);
    }
    View touchBounds = home.touchBounds;
    if (touchBounds != null) {
      touchBounds.setVisibility(this.showIcon ? 0 : 8);
    }
    boolean z = this.checked;
    home.checkBox.setChecked(z);
  }

  @Override
  public final boolean areContentsTheSame(AlarmIcon other) {
    boolean areContentsTheSame = super.areContentsTheSame(other);
    boolean checked = false;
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
