package app.launcher;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import kotlin.Unit;

import dralalio.launcher.R;

/**
 * Binds the animation content of a feature-introduction sheet: loads {@link #animationRes} into the
 * sheet's animation view, looping it when {@link #loop}, and, when {@link #autoPlay}, plays it after
 * {@link #delay} milliseconds.
 */
public final class AnimationContent extends LambdaBase implements SuspendFunction22 {
    public final int animationRes;
    public final boolean loop;
    public final boolean autoPlay;
    public final long delay;

    public AnimationContent(int animationRes, boolean loop, boolean autoPlay, long delay) {
        super(2);
        this.animationRes = animationRes;
        this.loop = loop;
        this.autoPlay = autoPlay;
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object dialog, Object content) {
        LottieAnimationView animationView = (LottieAnimationView) ((View) content).findViewById(R.id.animation_view);
        animationView.setAnimation(this.animationRes);
        animationView.setRepeatCount(this.loop ? LottieDrawable.INFINITE : 0);
        if (this.autoPlay) {
            animationView.postDelayed(animationView::playAnimation, this.delay);
        }
        return Unit.INSTANCE;
    }
}
