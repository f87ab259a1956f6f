/*
 * Callable that builds a composition result for a raw animation resource, using the given
 * LottieAnimationView for its context and cache setting.
 */
package app.launcher;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieAnimationLoader implements Callable {
     public final int animationId;
     public final LottieAnimationView view;

    public LottieAnimationLoader(LottieAnimationView view, int animationId) {
        this.view = view;
        this.animationId = animationId;
    }

    @Override
    public final Object call() {
        LottieAnimationView animationView = this.view;
        boolean cacheEnabled = animationView.ZMV9usjiX6c;
        int resId = this.animationId;
        CompositionResult result;
        // When the view's flag is set, the load gets a cache key derived from the context and
        // resource id; otherwise null is passed as the key.
        if (cacheEnabled) {
            Context context = animationView.getContext();
            result = CompositionFactory.fromRawRes(resId, context, CompositionFactory.rawResCacheKey(context, resId));
        } else {
            result = CompositionFactory.fromRawRes(resId, animationView.getContext(), null);
        }

        return result;
    }
}
