/*
 * SeekBar that also draws a drawable managed by a SeekBarHelper, after the normal bar. The
 * constructor applies TintSupport and has the helper load its drawable from the seekBarStyle
 * attributes. The overrides keep that drawable's state in step with the view and draw it after the
 * base pass.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import dralalio.launcher.R;

public class TintableSeekBar extends SeekBar
{

    public final SeekBarHelper tintHelper;

    public TintableSeekBar(Context context, AttributeSet attributeset)
    {
        super(context, attributeset, R.attr.seekBarStyle);
        TintSupport.apply(getContext(), this);
        tintHelper = new SeekBarHelper(this);
        tintHelper.loadFromAttributes(attributeset, R.attr.seekBarStyle);
    }

    @Override
    public void drawableStateChanged()
    {
        super.drawableStateChanged();
        SeekBarHelper helper = tintHelper;
        Drawable drawable = helper.drawable;
        if (drawable != null && drawable.isStateful())
        {
            View view = helper.view;
            // The view is invalidated only when setState reports that the drawable's appearance
            // changed, so unchanged states cause no redraw.
            if (drawable.setState(view.getDrawableState()))
            {
                view.invalidateDrawable(drawable);
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState()
    {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = tintHelper.drawable;
        if (drawable != null)
        {
            // Skips any state-transition animation on the helper's drawable, so it matches the bar
            // after the base class jumps its own drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The base draw and the helper draw both run while holding this bar's monitor. Other
        // synchronized methods on the same object cannot run between them.
        synchronized (this)
        {
            super.onDraw(canvas);
            tintHelper.draw(canvas);
        }
    }
}
