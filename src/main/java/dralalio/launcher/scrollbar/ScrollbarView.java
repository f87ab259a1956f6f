package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.AlphabetLetter;
import app.launcher.ScrollbarPresenter;
import app.launcher.ScrollbarSection;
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
