package app.launcher;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * A step run once an animation or a post is over (picked by kind).
 * 12: the wallpaper preview has grown from its thumbnail; while the full image is still loading
 * ({@code pending}), the screen's loading animation plays over it until the image is in
 * (see PreviewLoadListener).
 */
public final class DeferredCallback implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DeferredCallback(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.target;
        BooleanHolder pending = (BooleanHolder) this.arg;
        if (pending.value) {
            LottieAnimationView loading = activity.getPreviewView();
            loading.setAlpha(1.0F);
            loading.setVisibility(View.VISIBLE);
            loading.playAnimation();
        }
    }
}
