package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dralalio.launcher.R;

/**
 * The content of an image dialog (a large picture, and optionally a line of text under it): binds
 * the inflated content layout when the dialog shows it ({@link #invoke(Object, Object)} with the
 * dialog and the content view). A text of 0 leaves the text view as it is.
 */
public final class DialogContent implements Function2<Object, Object, Object> {
    public final int imageRes;
    public final int textRes;

    public DialogContent(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }

    public final void bind(View content) {
        ImageView image = content instanceof ImageView ? (ImageView) content : content.findViewById(R.id.icon_image_view);
        if (image != null) {
            image.setImageResource(this.imageRes);
        }
        if (this.textRes != 0) {
            TextView text = content.findViewById(R.id.content_text_view);
            if (text != null) {
                text.setText(this.textRes);
                text.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        bind((View) view);
        return Unit.INSTANCE;
    }
}
