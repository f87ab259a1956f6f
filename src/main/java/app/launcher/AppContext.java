package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The receiver of a dialog-builder block (a {@code AppContext.() -> Unit} lambda): the block sets the
 * title, message, buttons and content of a simple sheet dialog here, and the presenter that runs it
 * (TitleSpanBuilder) reads the result back into the dialog's model.
 * <p>
 * Button actions are suspend lambdas over the shown sheet and the pressed view (Kotlin's
 * {@code suspend (SimpleSheetDialog, View) -> Unit}, compiled to a {@link Function3}).
 * <p>
 * The static helpers take the Kotlin default-argument mask of the builder's extension functions:
 * bit i set means "argument i + 1 takes its default".
 */
public final class AppContext {
    /** The presenter whose dialog this block builds. */
    public final BasePresenter presenter;
    public final Context context;
    /** The haptic feedback of the dialog's screen (its TitleConfig's haptics manager). */
    public final Object config;

    public CharSequence title;
    public CharSequence fullTitle;
    /** Loads the small image shown before the title, or null for none. */
    public Function1 titleProvider;
    public boolean showPro;
    public boolean showProBadge;
    public boolean tintSmallImage;
    public boolean tintLargeImage;

    public CharSequence message;
    public boolean isMessageSelectable;
    public boolean allowLinksInMessage;

    public CharSequence positiveButtonText;
    public CharSequence positiveButtonSecondaryText;
    public boolean positiveButtonClearsPreviousDialog;
    public boolean positiveButtonClearsDialogGroupFromBackstack;
    public boolean closeOnPositiveButtonPress = true;
    public Function3 onPositiveButtonPressed;

    public CharSequence negativeButtonText;
    public boolean closeOnNegativeButtonPress = true;
    public Function3 onNegativeButtonPressed;

    public CharSequence neutralButtonText;

    /** The layout inflated below the message, 0 for none, and what binds it once inflated. */
    public int contentViewLayoutRes;
    public Object onContentViewInitialized;

    public Function1 onDialogClosed;
    public boolean fullyExpandOnOpen;
    public String dialogTag;
    public boolean numericInput;

    public AppContext(BasePresenter presenter, Context context, Object config) {
        this.presenter = presenter;
        this.context = context;
        this.config = config;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return context.getText(resId);
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final void setMessage(CharSequence message, boolean isMessageSelectable, boolean allowLinksInMessage) {
        this.message = message;
        this.isMessageSelectable = isMessageSelectable;
        this.allowLinksInMessage = allowLinksInMessage;
    }

    public final void setPositiveButton(CharSequence text, CharSequence secondaryText, boolean clearsPreviousDialog,
            boolean clearsDialogGroupFromBackstack, boolean closeOnPress, Function3 action) {
        this.positiveButtonText = text;
        this.positiveButtonSecondaryText = secondaryText;
        this.positiveButtonClearsPreviousDialog = clearsPreviousDialog;
        this.positiveButtonClearsDialogGroupFromBackstack = clearsDialogGroupFromBackstack;
        this.closeOnPositiveButtonPress = closeOnPress;
        this.onPositiveButtonPressed = action;
    }

    public final void setNegativeButton(CharSequence text, boolean closeOnPress, Function3 action) {
        this.negativeButtonText = text;
        this.closeOnNegativeButtonPress = closeOnPress;
        this.onNegativeButtonPressed = action;
    }

    /** Sets the layout shown below the message and what binds its views once it is inflated. */
    public final void setContent(int layoutRes, Object onInflated) {
        this.contentViewLayoutRes = layoutRes;
        this.onContentViewInitialized = onInflated;
    }

    /** The usual error or info dialog: sets the title from {@code titleRes} and answers the message text. */
    public static String titleAndMessage(AppContext builder, int titleRes, int messageRes) {
        builder.setTitle(builder.getString(titleRes));
        return builder.getString(messageRes);
    }

    /** {@link #setMessage} with Kotlin defaults: not selectable, no links. */
    public static void message(AppContext builder, CharSequence message, boolean isMessageSelectable,
            boolean allowLinksInMessage, int defaults) {
        if ((defaults & 2) != 0) {
            isMessageSelectable = false;
        }
        if ((defaults & 4) != 0) {
            allowLinksInMessage = false;
        }
        builder.setMessage(message, isMessageSelectable, allowLinksInMessage);
    }

    /**
     * {@link #setPositiveButton} with Kotlin defaults: no secondary text, keeps the previous dialogs, closes
     * on press, no action beyond closing.
     */
    public static void positiveButton(AppContext builder, CharSequence text, CharSequence secondaryText,
            boolean clearsPreviousDialog, boolean clearsDialogGroupFromBackstack, boolean closeOnPress,
            Function3 action, int defaults) {
        if ((defaults & 2) != 0) {
            secondaryText = null;
        }
        if ((defaults & 4) != 0) {
            clearsPreviousDialog = false;
        }
        if ((defaults & 8) != 0) {
            clearsDialogGroupFromBackstack = false;
        }
        if ((defaults & 16) != 0) {
            closeOnPress = true;
        }
        if ((defaults & 32) != 0) {
            action = null;
        }
        builder.setPositiveButton(text, secondaryText, clearsPreviousDialog, clearsDialogGroupFromBackstack,
                closeOnPress, action);
    }
}
