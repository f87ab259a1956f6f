package app.launcher;

import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Follows the load of a wallpaper's full image into the open preview: once it is in (or failed) the
 * image is no longer pending and the loading animation stops; a failed load closes the preview.
 * {@code started} and {@code pending} are the flag the tile's tap raised (the same holder).
 */
public final class PreviewLoadListener implements ImageRequest.Listener {
    public final BooleanHolder started;
    public final WallpaperCollectionActivity activity;
    public final BooleanHolder pending;

    public PreviewLoadListener(BooleanHolder started, WallpaperCollectionActivity activity, BooleanHolder pending) {
        this.started = started;
        this.activity = activity;
        this.pending = pending;
    }

    private void finish() {
        this.started.value = false;
        this.pending.value = false;
        LottieAnimationView loading = this.activity.getPreviewView();
        loading.cancelAnimation();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onStart(ImageRequest request) {
    }

    @Override
    public void onCancel(ImageRequest request) {
        finish();
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        finish();
        Toast.makeText(this.activity, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        this.activity.closePreview();
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        finish();
    }
}
