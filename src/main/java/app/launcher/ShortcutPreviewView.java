package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Fills a dialog's preview frame (dialog_content_shortcut_preview) once it is inflated: an app as the
 * system settings list it, its icon above its label. The icon comes from a suspending
 * {@code (Context) -> Drawable} (PermissionTile); the dialog calls this with itself and the frame.
 */
public final class ShortcutPreviewView implements Function2<Object, View, Unit> {
    public final CharSequence label;
    public final Function2<Object, Object, Object> icon;

    public ShortcutPreviewView(CharSequence label, Function2<Object, Object, Object> icon) {
        this.label = label;
        this.icon = icon;
    }

    @Override
    public Unit invoke(Object dialog, View contentView) {
        Context context = contentView.getContext();
        TextView labelView = new TextView(context);
        labelView.setText(this.label);
        labelView.setGravity(Gravity.CENTER);
        labelView.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        ((ViewGroup) contentView).addView(labelView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), null,
                new ShowIcon(this.icon, context, labelView, null), 3);
        return Unit.INSTANCE;
    }

    private static void showIcon(TextView label, Drawable icon) {
        int size = (int) (48 * label.getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        label.setCompoundDrawables(null, icon, null, null);
    }

    /** Loads the icon and puts it above the label. */
    static final class ShowIcon extends SuspendLambdaBase implements Function2<Object, Object, Object> {
        final Function2<Object, Object, Object> icon;
        final Context context;
        final TextView labelView;
        int label;

        ShowIcon(Function2<Object, Object, Object> icon, Context context, TextView labelView, Continuation continuation) {
            super(2, continuation);
            this.icon = icon;
            this.context = context;
            this.labelView = labelView;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ShowIcon(this.icon, this.context, this.labelView, completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((ShowIcon) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object drawable;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    drawable = this.icon.invoke(this.context, this);
                    if (drawable == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return drawable;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    drawable = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            showIcon(this.labelView, (Drawable) drawable);
            return Unit.INSTANCE;
        }
    }
}
