/*
 * Sets the device wallpaper from a Drawable. It renders the drawable to a bitmap, encodes that
 * bitmap as PNG in memory, and streams the bytes to the WallpaperManager held by the activity's
 * wallpaper controller. Target flags are passed only when BuildFlags.supportsWallpaperFlags is
 * set.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public final class SetWallpaperContinuation extends SuspendLambda2 implements SuspendFunction22 {
    public final Integer $wallpaperFlags;
    public final WallpaperCollectionActivity activity;
    public final Drawable drawable;

    public SetWallpaperContinuation(WallpaperCollectionActivity wallpaperCollectionActivity, Drawable drawable, Integer num, Continuation2 continuation) {
        super(2, continuation);
        this.activity = wallpaperCollectionActivity;
        this.drawable = drawable;
        this.$wallpaperFlags = num;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            WallpaperController wallpaperController = activity.getWallpaperController();
            Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable, 0, 3);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            // The image is held in memory twice: once as PNG bytes in the output buffer and again
            // as the array copied out by toByteArray.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            // The controller must actually be a ContinuationDispatcher, because wallpaperManager
            // is reached through that type; any other implementation throws ClassCastException
            // here.
            ContinuationDispatcher applicationContext = (ContinuationDispatcher) wallpaperController;
            if (BuildFlags.supportsWallpaperFlags) {
                WallpaperManagerHelper.setStreamWithFlags(applicationContext.wallpaperManager, byteArrayInputStream, $wallpaperFlags != null ? $wallpaperFlags.intValue() : 1);
            } else {
                applicationContext.wallpaperManager.setStream(byteArrayInputStream);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. create copies the captured activity, drawable and flags into a new
        // instance bound to the given continuation, and that instance's body then runs at once.
        return ((SetWallpaperContinuation) create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SetWallpaperContinuation(activity, drawable, $wallpaperFlags, completion);
    }

    // Rethrows checked exceptions (such as IOException from setStream) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
