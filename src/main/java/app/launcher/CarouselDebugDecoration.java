/*
 * Draws vertical debug lines over a carousel RecyclerView, one for each entry in items, spanning
 * the layout manager's padded height. items starts empty, so nothing is drawn until it is replaced
 * with a list of CarouselItem.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends DecorationBase {
    public final Paint linePaint = new Paint();
    public List items = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        linePaint.setStrokeWidth(5.0f);
        linePaint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // Stroke width is re-read from the dimension resource on every draw, replacing the 5.0 set
        // in the constructor.
        linePaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (final CarouselItem next : (List<CarouselItem>) items) {
            next.getClass();
            ThreadLocal threadLocal = ThreadLocalHolder.current;
            int finColor = -65281;
            float f = 1.0f - 0.0f;
            // Blends the two colors channel by channel with weights 1 and 0, so each channel
            // equals the constructor's color; for example, alpha is 255 * 1 + 255 * 0 = 255.
            int i = (int) ((Color.alpha(finColor) * f) + (Color.alpha(-16776961) * 0.0f));
            int i2 = (int) ((Color.red(finColor) * f) + (Color.red(-16776961) * 0.0f));
            int i3 = (int) ((Color.green(finColor) * f) + (Color.green(-16776961) * 0.0f));
            linePaint.setColor(Color.argb(i, i2, i3, (int) ((Color.blue(finColor) * f) + (Color.blue(-16776961) * 0.0f))));
            // The cast assumes the RecyclerView uses a CarouselLayoutManager; any other layout
            // manager throws ClassCastException.
            float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingTop();
            float offset;
            next.getClass();
            offset = 0.0f;
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            canvas.drawLine(offset, top, offset, layoutManager.getHeight() - layoutManager.getPaddingBottom(), linePaint);
        }
    }
}
