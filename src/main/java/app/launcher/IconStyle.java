package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

/**
 * The stroke weight an Anycons renderer draws its glyphs with (W11 thinnest .. W17 boldest); the number is
 * the weight's value.
 */
public enum IconStyle {
    W11(11),
    W12(12),
    W15(15),
    W16(16),
    W17(17);

    public final int weight;

    IconStyle(int weight) {
        this.weight = weight;
    }

    /** The context that draws the icon art (R.drawable.ic_ip_*) in this stroke weight. */
    public final ContextThemeWrapper themed(Context context) {
        int style;
        switch (this) {
            case W11:
                style = R.style.NldIconPackStroke11;
                break;
            case W12:
                style = R.style.NldIconPackStroke12;
                break;
            case W15:
                style = R.style.NldIconPackStroke15;
                break;
            case W16:
                style = R.style.NldIconPackStroke16;
                break;
            default:
                style = R.style.NldIconPackStroke17;
                break;
        }
        return new ContextThemeWrapper(context, style);
    }
}
