package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The end of the usage counter (UsageCounterAnimation): the counter shows the full number of days since
 * {@link #startTime}, the dialog's haptics mark it, and the caption below the counter fades in.
 */
public final class UsageCounterEndListener extends AnimatorListenerAdapter {
    public final DialogHolder dialogHolder;
    public final TextView counterView;
    public final long startTime;
    public final AppContext dialog;
    public final View contentView;

    public UsageCounterEndListener(DialogHolder dialogHolder, TextView counterView, long startTime, AppContext dialog, View contentView) {
        this.dialogHolder = dialogHolder;
        this.counterView = counterView;
        this.startTime = startTime;
        this.dialog = dialog;
        this.contentView = contentView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.counterView.setText(String.valueOf(UsageCounterUpdateListener.daysSince(this.startTime)));
        if (this.dialog.config != null) {
            this.dialog.config.performHapticFeedback(this.counterView);
        }
        View caption = this.contentView.findViewById(R.id.usage_counter_caption);
        if (caption != null) {
            caption.setAlpha(0.0f);
            caption.setVisibility(View.VISIBLE);
            caption.animate().alpha(1.0f).setInterpolator(Interpolators.FADE_IN).setDuration(200L);
        }
    }
}
