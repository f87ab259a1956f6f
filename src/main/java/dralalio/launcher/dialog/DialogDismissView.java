package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dimmed backdrop behind a launcher dialog or popup. It covers the screen with a translucent
 * scrim and takes the touches outside the dialog; the dialog sets its click listener so that a tap
 * on the backdrop dismisses it. Dialogs fade it in and out through its alpha.
 */
public class DialogDismissView extends View {

    /** The scrim's colour: black at 60% opacity. */
    public static final int SCRIM_COLOR = 0x99000000;

    public DialogDismissView(Context context) {
        this(context, null);
    }

    public DialogDismissView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogDismissView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(SCRIM_COLOR);
        }
        setClickable(true);
        setFocusable(false);
    }
}
