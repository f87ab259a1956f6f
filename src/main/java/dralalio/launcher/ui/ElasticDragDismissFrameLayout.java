package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.launcher.DragDismissNotifier;
import app.launcher.DragProgress;

/**
 * A FrameLayout that its scrolling child (the notification list) can pull past its ends: the overscroll
 * moves the layout, damped, and shrinks it a little; let go short of the dismiss distance it springs back,
 * past it the listeners of {@link #getNotifier()} are told to dismiss.
 */
public class ElasticDragDismissFrameLayout extends FrameLayout {
    private static final float DRAG_ELASTICITY = 0.5f;
    private static final float SHRINK_FRACTION = 0.05f;

    private final DragDismissNotifier notifier = new DragDismissNotifier();
    private final float dragDismissDistance;
    private float totalDrag;
    private boolean draggingDown;
    private boolean draggingUp;

    public ElasticDragDismissFrameLayout(Context context) {
        this(context, null);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dragDismissDistance = 112f * context.getResources().getDisplayMetrics().density;
    }

    /** The listeners told of the drag and of its dismissal. */
    public DragDismissNotifier getNotifier() {
        return this.notifier;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // While pulled, scrolling back first undoes the pull.
        if ((this.draggingDown && dy > 0) || (this.draggingUp && dy < 0)) {
            dragScale(dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dragScale(dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        if (Math.abs(this.totalDrag) >= this.dragDismissDistance) {
            this.notifier.dispatchDismiss();
        } else {
            animate().translationY(0f).scaleX(1f).scaleY(1f).setDuration(200L).start();
            this.totalDrag = 0f;
            this.draggingDown = false;
            this.draggingUp = false;
            this.notifier.dispatchProgress(new DragProgress(0f, 0f, 0f, 0f));
        }
    }

    private void dragScale(int scroll) {
        if (scroll == 0) {
            return;
        }
        this.totalDrag += scroll;
        if (scroll < 0 && !this.draggingUp && !this.draggingDown) {
            this.draggingDown = true;
            setPivotY(getHeight());
        } else if (scroll > 0 && !this.draggingDown && !this.draggingUp) {
            this.draggingUp = true;
            setPivotY(0f);
        }
        float dragFraction = (float) Math.log10(1 + (Math.abs(this.totalDrag) / this.dragDismissDistance));
        float dragTo = dragFraction * this.dragDismissDistance * DRAG_ELASTICITY;
        if (this.draggingUp) {
            dragTo *= -1;
        }
        setTranslationY(dragTo);
        float scale = 1 - ((1 - (1 - SHRINK_FRACTION)) * dragFraction);
        setScaleX(scale);
        setScaleY(scale);
        if ((this.draggingDown && this.totalDrag >= 0) || (this.draggingUp && this.totalDrag <= 0)) {
            this.totalDrag = 0f;
            dragTo = 0f;
            dragFraction = 0f;
            this.draggingDown = false;
            this.draggingUp = false;
            setTranslationY(0f);
            setScaleX(1f);
            setScaleY(1f);
        }
        this.notifier.dispatchProgress(new DragProgress(
                Math.min(1f, Math.abs(this.totalDrag) / this.dragDismissDistance), dragTo,
                this.totalDrag / this.dragDismissDistance, this.totalDrag));
    }
}
