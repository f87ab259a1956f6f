/*
 * A view that draws nothing and keeps the system gesture exclusion rectangles in line with the
 * list held by a GestureExcludeManager. The manager is resolved lazily, with synchronization, on
 * first use. Its excludes are observed only while the view is attached. Each layout and draw pass
 * reads the current list again and applies it.
 */
package app.launcher;

import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class GestureExcludeView extends View implements MigrationHost {
    public static final int $stable;
    public final kotlin.Lazy gestureExcludeManagerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new InjectionFactory(this, 6));
    public final ExcludesObserver excludesObserver = new ExcludesObserver(1, this);

    static {
        $stable = 0;
    }

    public GestureExcludeView(Context context) {
        super(context, null, 0);
    }

    private final List<Rect> getAndApplyExcludes() {
        List list = (List) getGestureExcludeManager().excludes.getValue();
        // A null value counts as no exclusions, so an empty list is applied and replaces any
        // earlier rectangles.
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        // Exclusion rectangles exist only from API 29. On older devices the list is still returned
        // but is not applied.
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.core.view.ViewCompat.setSystemGestureExclusionRects(this, list);
        }
        return list;
    }

    private final GestureExcludeManager getGestureExcludeManager() {
        return (GestureExcludeManager) this.gestureExcludeManagerLazy.getValue();
    }

    @Override
    public KoinScope getKoin() {
        return KoinContainer.get();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getGestureExcludeManager().excludes.observeForever(this.excludesObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getGestureExcludeManager().excludes.removeObserver(this.excludesObserver);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getAndApplyExcludes();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        getAndApplyExcludes();
    }
}
