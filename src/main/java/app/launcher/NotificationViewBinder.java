package app.launcher;

import kotlin.Unit;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.R;

/**
 * Two-argument callback that binds a dialog's content view by launching an animation coroutine in
 * the dialog's scope. The text-and-action constructor sets kind 0, which runs revealImage over the
 * reveal container, icon and text views. The drawable-and-string constructor sets kind 1, which
 * runs HeaderTextAnimator. invoke always returns Unit.
 */
public final class NotificationViewBinder extends LambdaBase implements SuspendFunction22 {
    /**
     * Holds the suspend action when kind is 0 and the Drawable when kind is 1; bindView casts it
     * to match.
     */
    public final Object payload;
    public final CharSequence text;
    /**
     * Set only by the constructors: 0 for the text-and-action form and 1 for the drawable form.
     */
    public final int kind;

    public NotificationViewBinder(final CharSequence text,
                           final SuspendFunction22 action) {
        super(2);

        this.kind = 0;

        this.payload = action;
        this.text = text;
    }

    public NotificationViewBinder(final Drawable drawable,
                           final String text) {
        super(2);

        this.kind = 1;

        this.text = text;

        this.payload = drawable;
    }

    /**
     * Both branches call bindView, which does its own switch on kind. Arguments that are not a
     * DialogHolder and a View throw ClassCastException.
     */
    @Override
    public Object invoke(final Object dialog,
                         final Object contentView) {
        final Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                bindView((DialogHolder) dialog, (View) contentView);
                break;
            }
            default: {
                bindView((DialogHolder) dialog, (View) contentView);
                break;
            }
        }
        return result;
    }

    public void bindView(final DialogHolder dialog,
                          final View contentView) {
        switch (kind) {
            case 0: {
                // The three views are looked up before the launch, so the coroutine uses these
                // references directly.
                final View revealCircle = contentView.findViewById(R.id.container_to_animate);

                final AppCompatImageView buttonIcon = (AppCompatImageView) contentView.findViewById(R.id.icon_image_view);
                final TextView noticeText = (TextView) contentView.findViewById(R.id.content_text_view);

                // The coroutine is started in dialog.scope and hands the views, the stored action
                // and text to revealImage together with its continuation.
                CoroutineBuilders.launch(dialog.scope, null, (scope, continuation) -> RevealImageLambdaKt.revealImage(
                    revealCircle,
                    (SuspendFunction22) payload,
                    contentView,
                    buttonIcon,
                    noticeText,
                    text,
                    continuation
                ), 3);
                break;
            }
            default: {
                // The cast runs before the launch, so a payload of the wrong type fails here at
                // bind time rather than inside the coroutine.
                final Drawable drawable = (Drawable) payload;
                CoroutineBuilders.launch(dialog.scope, null, (scope, continuation) -> new HeaderTextAnimator (
                    contentView,
                    text,
                    drawable
                ).animate(continuation), 3);
                break;
            }
        }
    }
}
