package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds the clock style dialog's list once its layout (R.layout.clock_style_dialog, a vertical LinearLayout)
 * is inflated (ClockStyleAction kind 3; called with the dialog and the layout): one row per {@link ClockStyle},
 * showing the time now in that style's font and scale, the style in use ({@link #selected}) marked. A tap marks it
 * and saves it (saveClockStyleCoroutine): the dialog closes, then the style is stored under
 * "dralalio.launcher.key.CLOCK_STYLE" in the settings of {@link #host}, which the home screen's clock follows.
 */
public final class ClockStyleListBinder implements Function2<Object, Object, Object> {
    public final BatteryHost host;
    public final DialogScope dialog;
    /** The id of the style in use. */
    public int selected;

    public ClockStyleListBinder(int selected, BatteryHost host, DialogScope dialog) {
        this.selected = selected;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object dialog, Object layout) {
        final ViewGroup list = (ViewGroup) layout;
        list.removeAllViews();
        Context context = list.getContext();
        String time = DateFormat.getTimeFormat(context).format(new Date());
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (final ClockStyle style : ClockStyle.values()) {
            TextView row = new TextView(context);
            row.setText(time);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40 * style.scale);
            if (style.resId != null) {
                try {
                    row.setTypeface(ResourcesCompat.getFont(context, style.resId));
                } catch (Resources.NotFoundException e) {
                    ErrorLogger.log(e);
                }
            }
            row.setTag(style);
            row.setOnClickListener(clicked -> {
                this.selected = style.id;
                markSelected(list);
                // the first commit's save (AnalyticsLaunchCoroutine, on the main thread): the sheet closes, then the
                // style is stored; in the host's scope, which outlives the sheet's
                AnalyticsLaunchCoroutine save = new AnalyticsLaunchCoroutine(this.dialog, this.dialog, this.host, style);
                CoroutineBuilders.launch(this.host.scope, null, (scope, continuation) -> save.run(continuation), 3);
            });
            list.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        markSelected(list);
        return Unit.INSTANCE;
    }

    /** Shows the row of the style in use as chosen, the others dimmed. */
    private void markSelected(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean chosen = row.getTag() instanceof ClockStyle && ((ClockStyle) row.getTag()).id == this.selected;
            row.setSelected(chosen);
            row.setAlpha(chosen ? 1f : 0.5f);
        }
    }
}
