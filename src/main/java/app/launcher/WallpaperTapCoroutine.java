/*
 * Forwards a tap at a given point to the current wallpaper. create keeps the controller and point
 * and stores the ActivityHost receiver in activity. invokeSuspend then sends the wallpaper tap
 * command for that activity's window through the WallpaperManager held by the controller's theme
 * service. It finishes in one step, returning Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import android.app.WallpaperManager;
import android.graphics.Point;
import android.os.IBinder;
import android.view.View;

public final class WallpaperTapCoroutine extends SuspendLambda2 implements Function2 {
    public final Point tapPoint;
    public final SimpleWallpaperController themeHolder;
    public Object activity;

    public WallpaperTapCoroutine(SimpleWallpaperController themeHolder2, Point point, Continuation2 continuation) {
        super(2, continuation);
        this.themeHolder = themeHolder2;
        this.tapPoint = point;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        WallpaperTapCoroutine simpleWallpaperController$wallpaperTapFlow$1 = new WallpaperTapCoroutine(this.themeHolder, this.tapPoint, continuation);
        simpleWallpaperController$wallpaperTapFlow$1.activity = obj;
        return simpleWallpaperController$wallpaperTapFlow$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WallpaperTapCoroutine) create((ActivityHost) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // peekDecorView does not create the decor view, so it is null before the window is set up,
        // and a view not attached to a window has no token; either way the tap is skipped.
        View peekDecorView = ((ActivityHost) this.activity).getWindow().peekDecorView();
        IBinder windowToken = peekDecorView != null ? peekDecorView.getWindowToken() : null;
        if (windowToken != null) {
            WallpaperManager wallpaperManager = ((dralalio.launcher.theming.ContinuationDispatcher) (ThemeService) this.themeHolder.themeService).wallpaperManager;
            Point point = this.tapPoint;
            // The point's x and y go through as given, with z 0 and no extras bundle.
            wallpaperManager.sendWallpaperCommand(windowToken, "android.wallpaper.tap", point.x, point.y, 0, null);
        }
        return Unit.INSTANCE;
    }
}
