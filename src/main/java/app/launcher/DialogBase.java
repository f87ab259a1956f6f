package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A plain message dialog over an activity's content (the purchase screen's NoProAccessDialog): a title with an
 * optional icon, a message and two buttons, in the simple sheet's layout (dialog_sheet_simple) at the bottom of
 * the screen. A button's tap runs its action with the dialog and the tapped view, then closes the dialog.
 */
public abstract class DialogBase extends BaseDialog {
    /** Bit of {@link #defaults} that leaves the icon out (the icon argument is its default). */
    public static final int DEFAULT_ICON = 8;

    public final OverlayScope overlayScope;
    public final int titleRes;
    public final int iconRes;
    public final CharSequence message;
    public final DialogButton positiveButton;
    public final DialogButton negativeButton;
    public final boolean cancelable;
    /** The arguments left at their defaults, one bit each (as {@link #DEFAULT_ICON}). */
    public final int defaults;
    public final ViewGroup rootView;

    public DialogBase(PurchaseHost host, OverlayScope overlayScope, int titleRes, int iconRes, CharSequence message,
                      DialogButton positiveButton, DialogButton negativeButton, boolean cancelable, int defaults) {
        super(host, new MessagePresenter(), (TitleConfig) KoinContainer.get().rootScope.get(null, ClassKeys.of(TitleConfig.class), null));
        this.overlayScope = overlayScope;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cancelable = cancelable;
        this.defaults = defaults;
        this.state.cancelable = cancelable;
        ViewGroup root = createRootView();
        this.rootView = root;
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = android.view.Gravity.BOTTOM;
        }
        TextView header = (TextView) root.findViewById(R.id.header_text_view);
        header.setText(titleRes);
        if (iconRes != 0 && (defaults & DEFAULT_ICON) == 0) {
            Drawable icon = DrawableUtils.loadDrawable(this.context, iconRes);
            header.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
        TextView messageView = (TextView) root.findViewById(R.id.content_text_view);
        messageView.setText(message);
        bindButton((TextView) root.findViewById(R.id.button_positive), positiveButton);
        bindButton((TextView) root.findViewById(R.id.button_negative), negativeButton);
        if (cancelable) {
            root.setOnClickListener(v -> dismiss());
        }
    }

    private void bindButton(TextView view, DialogButton button) {
        if (button == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(button.textRes);
        view.setOnClickListener(v -> {
            button.onClick.invoke(DialogBase.this, v);
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sheet_simple;
    }

    /** Closes the dialog: its view leaves the screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.parentContainer.removeView(this.rootView);
    }

    /** The state a message dialog shows: nothing beyond the dialog itself, which it closes. */
    static final class MessagePresenter extends BasePresenter {
    }
}
