package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.launcher.AlphabetLetter;
import app.launcher.DragState;
import app.launcher.EdgeInsets;
import app.launcher.GestureEvent;
import app.launcher.HapticManager;
import app.launcher.LayoutSettings;
import app.launcher.ScrollbarPresenter;
import app.launcher.ScrollbarSection;
import app.launcher.SyncScope;
import app.launcher.ThemeColors;

import dralalio.launcher.R;

import java.util.List;

/**
 * The app list's fast scrollbar: it draws the section labels (the letters) of its ScrollbarPresenter down
 * the track the presenter lays out, the selected one moved out by the press offset; the presenter fades
 * it in and out and asks it to redraw.
 */
public class ScrollbarView extends View {
    public ScrollbarPresenter scrollbar;
    public boolean scrollbarEnabled = true;

    public ScrollbarView(Context context) {
        super(context);
    }

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollbar(ScrollbarPresenter scrollbar) {
        this.scrollbar = scrollbar;
        // the sections of the shown screen (the home screen shows the all-apps list's letters) and whether the
        // scrollbar stays shown there, as the scroll controller keeps them
        LifecycleOwner owner = (LifecycleOwner) getContext();
        scrollbar.scrollState.getLiveSections().observe(owner, sections -> {
            scrollbar.sections = (List) sections;
            if (scrollbar.gestureEvent instanceof GestureEvent) {
                scrollbar.onOverlayStateChanged(scrollbar.gestureEvent);
            }
            scrollbar.updateVisibility();
        });
        scrollbar.scrollState.scrollbarVisible.observe(owner, visible -> {
            scrollbar.isPinned = (Boolean) visible;
            scrollbar.updateVisibility();
        });
        invalidate();
    }

    /** Whether the running drag opened the all-apps screen. */
    private boolean openedAllApps;

    /** Laid out: the scrollbar lays its track out on the screen, below the status bar. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ScrollbarPresenter scrollbar = this.scrollbar;
        if (scrollbar != null) {
            int top = new LayoutSettings(getContext()).getTopPadding();
            EdgeInsets none = new EdgeInsets(0f, 0f, 0f, 0f);
            scrollbar.trackRight = w;
            scrollbar.onOverlayStateChanged(new GestureEvent(top, h, new EdgeInsets(0f, 0f, top, 0f), none));
        }
    }

    /**
     * A touch on the track: the home list shows the all-apps list (the all-apps screen, opened from the home
     * screen) at the touched letter's apps, and follows the finger from letter to letter; letting go ends the
     * drag, the list staying at the letter.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ScrollbarPresenter scrollbar = this.scrollbar;
        if (scrollbar == null || !this.scrollbarEnabled) {
            return false;
        }
        SyncScope screens = scrollbar.scrollState.dataSource;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF track = scrollbar.trackRect;
                if (scrollbar.sections.isEmpty() || !scrollbar.isPinned || event.getX() < track.left - getResources().getDimension(R.dimen.scrollbar_gesture_deadzone_x)
                        || event.getY() < track.top || event.getY() > track.bottom) {
                    return false;
                }
                scrollbar.isDragging = true;
                scrollbar.scrollState.updateScrollState(scrollbar, true);
                this.openedAllApps = !screens.isOpen() && screens.switchScreen(screens.getPendingTransition());
                scrollbar.pressAnimator.start();
                scrollbar.updateVisibility();
                getParent().requestDisallowInterceptTouchEvent(true);
                select(scrollbar, event.getY());
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                select(scrollbar, event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollbar.stopDrag(true);
                this.openedAllApps = false;
                return true;
            default:
                return true;
        }
    }

    /** The finger is at {@code y}: the letter under it is selected and the list scrolls to its apps. */
    private void select(ScrollbarPresenter scrollbar, float y) {
        List sections = scrollbar.sections;
        scrollbar.targetPosition = y;
        int index = (int) ((y - scrollbar.trackRect.top) / (scrollbar.trackRect.height() / sections.size()));
        index = Math.max(0, Math.min(sections.size() - 1, index));
        if (index != scrollbar.selectedIndex) {
            scrollbar.selectedIndex = index;
            scrollbar.currentSection = (ScrollbarSection) sections.get(index);
            scrollbar.handleView.setCurrentSection(scrollbar.currentSection);
            ((HapticManager) scrollbar.hostCallback).performHapticFeedback(this);
            // one scroll at a time: a letter chosen while the list scrolls waits for it (ScrollResetTask)
            if (scrollbar.state == DragState.IDLE) {
                scrollbar.state = DragState.SCROLLED;
                scrollbar.scrollToCurrentSection();
            } else {
                scrollbar.state = DragState.BLOCKED_SCROLL;
            }
        }
        scrollbar.updateHandlePosition();
        invalidate();
    }

    public final void setScrollbarEnabled(boolean enabled) {
        this.scrollbarEnabled = enabled;
        invalidate();
    }

    /** The theme's text colour on the wallpaper, which the labels are drawn in. */
    public final int getTextColorOnWallpaper() {
        return ThemeColors.resolveColor(getContext(), R.attr.onWallpaperColor, null, 6);
    }

    /** A soft shadow that sets the labels off the wallpaper: dark under light text, light under dark text. */
    public final int getTextShadowColorOnWallpaper() {
        int text = getTextColorOnWallpaper();
        double luminance = (0.299 * Color.red(text) + 0.587 * Color.green(text) + 0.114 * Color.blue(text)) / 255.0;
        return luminance > 0.5 ? Color.argb(0x60, 0, 0, 0) : Color.argb(0x60, 255, 255, 255);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ScrollbarPresenter scrollbar = this.scrollbar;
        if (!this.scrollbarEnabled || scrollbar == null) {
            return;
        }
        List sections = scrollbar.sections;
        if (sections == null || sections.isEmpty()) {
            return;
        }
        RectF track = scrollbar.trackRect;
        Paint paint = scrollbar.textPaint;
        paint.setTextAlign(Paint.Align.CENTER);
        float sectionHeight = track.height() / sections.size();
        float centerX = track.centerX();
        for (int i = 0; i < sections.size(); i++) {
            Object key = ((ScrollbarSection) sections.get(i)).key;
            String label = key instanceof AlphabetLetter ? ((AlphabetLetter) key).letterString : String.valueOf(key);
            float x = centerX;
            if (i == scrollbar.selectedIndex) {
                // The selected letter follows the handle out of the track while the finger is down.
                x += getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? scrollbar.handleOffsetX : -scrollbar.handleOffsetX;
            }
            float baseline = track.top + sectionHeight * i + scrollbar.textBaseline - paint.ascent();
            canvas.drawText(label, x, baseline, paint);
        }
    }
}
