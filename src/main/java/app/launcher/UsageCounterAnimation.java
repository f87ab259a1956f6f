/*
 * Two-argument function that, given a DialogHolder and a view, styles the usage_counter text view
 * and animates it. It applies a typeface from the font set of the repository's font manager. It
 * then runs a ValueAnimator from 0 to 1 for five seconds with a decelerating curve. An update
 * listener and an end listener, both given startTime and the AppContext, do the per-frame and
 * final work.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import dralalio.launcher.R;

public final class UsageCounterAnimation extends LambdaBase implements TwoArgFunction
{

    public final AccountRepository adapter;
    public final AppContext factory;
    public final long startTime;

    public UsageCounterAnimation(AccountRepository adapter, AppContext factory, long startTime)
    {
        super(2);
        this.adapter = adapter;
        this.factory = factory;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        DialogHolder dialogholder = (DialogHolder)obj;
        View view = (View)obj1;
        TextView counterView = (TextView)view.findViewById(R.id.usage_counter);
        counterView.setTypeface(((FontManager)adapter.fontManager).getFontSet().resolve(true, false).typeface);
        ValueAnimator animator = ValueAnimator.ofFloat(new float[] {
            0.0F, 1.0F
        });
        long l = startTime;
        animator.setDuration(5000L);
        animator.setInterpolator(new DecelerateInterpolator(1.5F));
        // valueHolder and intHolder are created fresh on each invocation and shared by reference
        // with the update listener, which can keep state across frames.
        Ref.ObjectRef valueHolder = new Ref.ObjectRef();
        IntHolder intHolder = new IntHolder();
        animator.addUpdateListener(new UsageCounterUpdateListener(counterView, valueHolder, factory, intHolder, l));
        animator.start();
        // The end listener is added after start(). It still receives the end event, because the
        // animation runs for five seconds.
        animator.addListener(new UsageCounterEndListener(dialogholder, counterView, l, factory, view));
        // Returns Unit because the function produces no value of its own.
        return Unit.INSTANCE;
    }
}
