/*
 * Resize dialog with two draggable handles: the padding handle, which is always built, and a
 * widget handle, built only when WidgetResizeState.load returns a result. The constructor fires a
 * scroll-to-top event, builds the views and derives the drag limit from screen metrics. onTouch
 * feeds every event to one VelocityTracker, moves the touched handle within that limit, and flings
 * it on release. onDestroy releases both handles, recycles the tracker and detaches the root view.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResizeDialog extends BaseDialog implements View.OnTouchListener {

    public final FilterMask host;
    public final FolderStore state;
    public final HomeViewState contentSize;
    public final int layoutResId = R.layout.resize_dialog;
    public final ViewGroup rootView;
    public final BottomHandleController bottomHandleController;
    public final ResizeHandlePadding topHandleController;
    public final VelocityTracker velocityTracker;
    /**
     * The gap between the finger and the view, captured on ACTION_DOWN and subtracted on each
     * move, so the handle keeps its grab point instead of jumping to the finger.
     */
    public float touchOffsetY;
    public final float handleHeight;
    public final float maxTranslationY;
    /**
     * Screen height less the larger system inset, less half a handle. With height 2000, insets 60
     * and 120 and a 144 px handle, this is 2000 - 120 - 72 = 1808. maxTranslationY holds the same
     * value as a float.
     */
    public final int minTranslationY;
    public final float maxFlingVelocity;

    public ResizeDialog(
            ActivityHost scope,
            BasePresenter coroutineScope,
            TitleConfig top,
            SyncScope syncScope,
            HomeRepository activity,
            FilterMask host,
            FolderStore state
    ) {
        super(scope, coroutineScope, top);
        this.host = host;
        this.state = state;
        this.contentSize = syncScope.getParentScreen();
        ((ScrollController) KoinContainer.get().rootScope.get(null, ClassKeys.of(ScrollController.class), null)).sendEvent(EasterEggId.SMOOTH_SCROLL_TO_TOP);
        this.rootView = this.createRootView();
        DialogDismissView dismissView = (DialogDismissView) this.rootView.findViewById(R.id.dismiss_view);
        topHandleController = new ResizeHandlePadding(this);
        // Recycled in onDestroy, so no touch handling may use it afterwards.
        velocityTracker = VelocityTracker.obtain();
        handleHeight = this.rootView.getResources().getDimension(R.dimen.material72);
        minTranslationY = ((ScreenMetrics) this.appContext).screenHeight - Math.max(((ScreenMetrics) this.appContext).statusBar.inset, ((ScreenMetrics) this.appContext).navBar.inset) - (int) (handleHeight / 2.0f);
        maxTranslationY = (float) minTranslationY;
        maxFlingVelocity = (float) android.view.ViewConfiguration.get(this.context).getScaledMaximumFlingVelocity();

        dismissView.setOnClickListener(new ClickHandler(coroutineScope, 12, this));

        List grouped = ((FeedRepository) state).feedGroup.items;
        Iterable feeds = (Iterable) grouped;
        // Gets one entry per feed item, in order: the widget host's view for the item's position,
        // or null when there is no host.
        ArrayList heights = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(feeds, 10));
        Iterator iterator = feeds.iterator();

        while (iterator.hasNext()) {
            LauncherSettings item = (LauncherSettings) iterator.next();
            LauncherWidgetHost widgetHost = ((Scope2) this.host).getHost();
            Object hostView = widgetHost != null ? widgetHost.getHostView(item.position) : null;
            heights.add(hostView);
        }

        WidgetResizeState result = WidgetResizeState.load(this.host, grouped, heights);
        // A null result leaves the widget handle absent, and every later use checks for that.
        if (result != null) {
            bottomHandleController = new BottomHandleController(this, grouped, heights, result.handleY, result.spec.bounds, result.spec.range.startOffset, result.spec.range.endOffset);
        } else {
            bottomHandleController = null;
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        topHandleController.release();
        BottomHandleController bottomHandle = bottomHandleController;
        if (bottomHandle != null) {
            bottomHandle.release();
        }

        velocityTracker.recycle();
        // The dialog's view leaves the screen with it
        this.parentContainer.removeView(this.rootView);
    }

    @Override
    public final void onStateChanged(PricingConstants repoState) {
        // Any repository state change triggers a refresh; the new state itself is not read.
        this.refresh();
    }

    @Override
    public final void onGlobalLayout() {
        super.onGlobalLayout();
        topHandleController.onGlobalLayout();
        ResizeHandle bottomHandle = bottomHandleController;
        if (bottomHandle != null) {
            bottomHandle.onGlobalLayout();
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ResizeHandle handle;
        // The down event is added too, so the velocity read on release covers the whole drag.
        velocityTracker.addMovement(event);
        BottomHandleController bottomHandle = bottomHandleController;
        switch (event.getAction()) {
            // ACTION_DOWN. When the padding handle is pressed, the widget's elevation animation is
            // cancelled and its start value is set to the widget's current offset.
            case 0: {
                touchOffsetY = event.getRawY() - v.getY();
                if (bottomHandle != null) {
                    ElevationAnimator animator = bottomHandle.elevation;
                    animator.cancel();
                    if (v.getId() == R.id.resize_handle_padding) {
                        bottomHandle.setDragging(false);
                        bottomHandle.setActive(false);
                        animator.startValue = bottomHandle.currentOffset;
                    }
                }
                break;
            }
            // ACTION_MOVE. Y is clamped between 0 and maxTranslationY less the handle height. With
            // a 144 px handle and a 1808 limit, a newY of 1700 becomes 1664.
            case 2: {
                float newY = event.getRawY() - touchOffsetY;
                if (newY <= 0.0F) {
                    newY = 0.0F;
                } else if (newY + handleHeight > maxTranslationY) {
                    newY = maxTranslationY - handleHeight;
                }

                v.setY(newY);

                // The widget follows the top handle while it is dragged
                if (v.getId() == R.id.resize_handle_padding && bottomHandle != null) {
                    // Places the widget's center offsetY below the padding handle's center.
                    float targetY = v.getHeight() / 2.0F + v.getY() + bottomHandle.offsetY
                            - bottomHandle.widgetView.getHeight() / 2.0F;
                    bottomHandle.elevation.moveTo(targetY);
                }
                return true;
            }
            // ACTION_UP or ACTION_CANCEL. Velocity is measured in pixels per second and capped at
            // the system's maximum fling velocity.
            case 1:
            case 3: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                switch (v.getId()) {
                    case R.id.resize_handle_padding:
                        handle = topHandleController;
                        break;
                    case R.id.resize_handle_widget:
                        handle = bottomHandle;
                        break;
                    default:
                        throw new SwitchCaseException(v.getId());
                }

                // The touched handle flings from its center Y, truncated to int. Only after the
                // fling are both handles reset and set to dragging again.
                handle.fling((int) (v.getY() + v.getHeight() / 2.0F), velocityTracker.getYVelocity());
                ResizeHandle.reset(topHandleController);
                if (bottomHandle != null) {
                    ResizeHandle.reset(bottomHandle);
                }

                topHandleController.setDragging(true);
                if (bottomHandle != null) {
                    bottomHandle.setDragging(true);
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * The widget panel's measures in virtual cells, for the top handle: the screen's height in cells, the
     * widgets sized to the stack's tallest (the padding above it is what is left).
     */
    public final LayoutMetrics layout = createLayoutMetrics();

    /**
     * Runs as a field initializer, so it reads context before this class's constructor body runs.
     * Rows truncate: a 2400 px display with 48 px cells gives 50 rows.
     */
    private LayoutMetrics createLayoutMetrics() {
        int cellHeight = this.context.getResources().getDimensionPixelSize(R.dimen.widget_virtual_cell_height);
        int rows = this.context.getResources().getDisplayMetrics().heightPixels / cellHeight;
        return new LayoutMetrics(cellHeight, 0, rows, 0, 0, 0, true);
    }
}
