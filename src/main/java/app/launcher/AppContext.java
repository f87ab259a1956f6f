package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The receiver of a sheet dialog's builder block (a {@code AppContext.() -> Unit} lambda): the block sets the
 * title, message, buttons and content of a simple sheet dialog here, and the presenter that runs it
 * (TitleSpanBuilder) reads the result back into the dialog's model. Title, message, tag and context are
 * those of the plain {@link DialogBuilder} it extends.
 * <p>
 * Button actions are suspend lambdas over the shown sheet and the pressed view (Kotlin's
 * {@code suspend (SimpleSheetDialog, View) -> Unit}, compiled to a {@link Function3}).
 * <p>
 * The static helpers take the Kotlin default-argument mask of the builder's extension functions:
 * bit i set means "argument i + 1 takes its default".
 */
public final class AppContext extends DialogBuilder<Object> {
    /** The presenter whose dialog this block builds. */
    public final BasePresenter presenter;
    /** The haptic feedback of the dialog's screen (its TitleConfig's haptics manager, the bound HapticManager); null for a plain dialog's. */
    public final HapticManager config;

    public CharSequence fullTitle;
    /** Loads the small image shown before the title, or null for none. */
    public Function1 titleProvider;
    public boolean showPro;
    public boolean showProBadge;
    public boolean tintSmallImage;
    public boolean tintLargeImage;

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

    // The layout inflated below the message (contentViewLayoutRes, onContentViewInitialized) and its
    // setContent are DialogBuilder's: plain builders take it too.

    // What runs once the dialog has closed (onDialogClosed, setOnDialogClosed) is DialogBuilder's.
    /** Shows the title in the emphasized (accent) style. */
    public boolean titleEmphasized;
    public boolean fullyExpandOnOpen;
    public boolean numericInput;

    public AppContext(BasePresenter presenter, Context context, Object config) {
        super(context);
        this.presenter = presenter;
        this.config = (HapticManager) config;
    }

    public final boolean isMessageSelectable() {
        return this.messageSelectable;
    }

    public final void setMessage(CharSequence message, boolean allowLinksInMessage, boolean isMessageSelectable) {
        setMessage(message, isMessageSelectable);
        this.allowLinksInMessage = allowLinksInMessage;
    }

    /** Sets the message followed by a "learn more" link to the help page at {@code url}. */
    public final void setMessageWithLink(CharSequence message, String url) {
        SpannableStringBuilder text = new SpannableStringBuilder(message);
        text.append(' ');
        text.append(this.context.getText(R.string.button_learn_more), new URLSpan(url), 0);
        setMessage(text, true, false);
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


    /** The usual error or info dialog: sets the title from {@code titleRes} and answers the message text. */
    public static String titleAndMessage(DialogBuilder<?> builder, int titleRes, int messageRes) {
        builder.setTitle(builder.getString(titleRes));
        return builder.getString(messageRes);
    }

    /** {@link #setMessage} with Kotlin defaults: no links, not selectable (a plain builder only takes the text). */
    public static void message(DialogBuilder<?> builder, CharSequence message, boolean allowLinksInMessage,
            boolean isMessageSelectable, int defaults) {
        if ((defaults & 2) != 0) {
            allowLinksInMessage = false;
        }
        if ((defaults & 4) != 0) {
            isMessageSelectable = false;
        }
        if (builder instanceof AppContext) {
            ((AppContext) builder).setMessage(message, allowLinksInMessage, isMessageSelectable);
        } else {
            builder.setMessage(message, isMessageSelectable || allowLinksInMessage);
        }
    }

    /**
     * {@link #setNegativeButton} with Kotlin defaults: closes on press; bit 1 of {@code defaults} leaves the
     * action to its default, none, so a caller that hands an action keeps it.
     */
    public static void negativeButton(AppContext builder, CharSequence text, Function3 action, int defaults) {
        builder.setNegativeButton(text, true, action);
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

    /**
     * Shows the drawable {@code drawableRes} as the small image before the title, with Kotlin defaults:
     * bit 1 of {@code defaults} leaves {@code tint} to its default, tinted like the title text.
     */
    public static void smallImage(AppContext builder, int drawableRes, boolean tint, int defaults) {
        if ((defaults & 2) != 0) {
            tint = true;
        }
        builder.titleProvider = context -> ((Context) context).getDrawable(drawableRes);
        builder.tintSmallImage = tint;
    }

    /** The tag the dialog is known and reported under, or null. */
    public String screenTag;
    /** The dialog's switch, if it has one: its state, its label (null: none) and the block that hears each new state. */
    public boolean hasToggle;
    public boolean toggleChecked;
    public CharSequence toggleLabel;
    public Object onToggleChanged;

    /** Shows a switch in the dialog, checked as {@code checked}; each new state is handed to {@code onChanged}. */
    public final void addToggle(boolean checked, CharSequence label, Object onChanged) {
        this.hasToggle = true;
        this.toggleChecked = checked;
        this.toggleLabel = label;
        this.onToggleChanged = onChanged;
    }

    /**
     * Adds a switch shown {@code checked} whose changes go to {@code onChanged} (a toggle handler) and makes
     * {@code onConfirm} (a suspend lambda given the sheet and its result) the positive button's action; the
     * button reads "Continue" unless it was given a text already.
     */
    public final void setConditional(boolean checked, Object onConfirm, Object onChanged) {
        addToggle(checked, null, onChanged);
        if (this.positiveButtonText == null) {
            this.positiveButtonText = getString(dralalio.launcher.R.string.button_continue);
        }
        this.onPositiveButtonPressed = (kotlin.jvm.functions.Function3) onConfirm;
    }

    /**
     * What runs once the dialog has closed, given the dialog and its DialogResult: a plain two-argument
     * callback, run as the dialog's {@link #setOnDialogClosed closing block}; null runs nothing.
     */
    public final void setOnClose(kotlin.jvm.functions.Function2 onClose) {
        setOnDialogClosed(onClose == null ? null : (Function3) (sheet, result, continuation) -> {
            onClose.invoke(sheet, result);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * An image loaded when the dialog opens ({@code loader}: a suspend lambda given the context, answering
     * a Drawable), shown at the dialog's head: {@link #setHeader} as DebugActions names it.
     */
    public final void addAsyncItem(boolean tinted, boolean large, Object loader) {
        setHeader(tinted, large, loader);
    }

    /**
     * Makes the positive button the Pro purchase button of {@code purchaseUi}, as a settings feature offers it:
     * its title, its offer or trial line, and a tap that opens the purchase screen.
     */
    public final void setOption(PurchaseUiManager purchaseUi, boolean showProTitle) {
        FeatureSetting purchaseButton = purchaseUi.buildPurchaseButton(showProTitle, Feature.SETTINGS);
        positiveButton(this, purchaseButton.title, purchaseButton.summary, false, false, false,
                (holder, view, continuation) -> {
                    purchaseButton.value.invoke((android.view.View) view);
                    return kotlin.Unit.INSTANCE;
                }, 16);
    }

    /** What a press on the neutral button (the third, beside the others) does; it closes the dialog after. */
    public Function3 onNeutralButtonPressed;

    public final void setNeutralButton(CharSequence text, Function3 action) {
        this.neutralButtonText = text;
        this.onNeutralButtonPressed = action;
    }

    /** Kept on the back stack when another dialog opens over it (the icon-pack progress dialog). */
    public boolean persistent;
    /** The suspend work the dialog runs while it shows ({@code suspend (CoroutineScope) -> Any?}); null for none. */
    public Object progressTask;
    /** Whether the dialog stays open, unclosable, until {@link #progressTask} has ended. */
    public boolean blocksUntilDone;
    /** Called with this dialog once {@link #progressTask} has ended (a Function1). */
    public Object onComplete;

    /** Runs {@code task} while the dialog shows, with a progress indicator where {@code showProgress}. */
    public final void setProgressTask(boolean showProgress, boolean blocking, Object task) {
        this.progress = showProgress;
        this.blocksUntilDone = blocking;
        if (blocking) {
            this.cancelable = false;
        }
        this.progressTask = task;
    }

    /** What runs once the progress task has ended. */
    public final void setOnComplete(Object action) {
        this.onComplete = action;
    }

    /** Told of the dialog's events (shown, closed) while it is open; null for none. */
    public Object dialogListener;

    public final void setDialogListener(Object listener) {
        this.dialogListener = listener;
    }

    /** Sets the dialog's switch ({@link #toggleChecked}); {@code animate} whether the change is shown moving. */
    public final void setChecked(boolean checked, boolean animate) {
        this.hasToggle = true;
        this.toggleChecked = checked;
    }

    /**
     * Offers Pro in place of the dialog's own button where a feature needs it (PreferenceDialogStep's dots icon
     * pack while unpaid): {@link #setOption} as that dialog names it.
     */
    public final void requestChoice(PurchaseUiManager purchaseUi, boolean showProTitle) {
        setOption(purchaseUi, showProTitle);
    }

    /**
     * Makes {@code action} (a suspend lambda over the shown dialog and the pressed view) the positive
     * button's action: the user confirms with it, and it reads "Continue" unless it was given a text already.
     * The sheet stays open while the action runs (the takeout request): the action closes it when it is done.
     */
    public final void setOnConfirm(Function3 action) {
        if (this.positiveButtonText == null) {
            this.positiveButtonText = getString(R.string.button_continue);
        }
        this.closeOnPositiveButtonPress = false;
        this.onPositiveButtonPressed = action;
    }

    /** {@link #setMessageWithLink}, as the font dialogs name it: the summary, then a link to the help page at {@code url}. */
    public final void setSummaryWithLink(CharSequence summary, String url) {
        setMessageWithLink(summary, url);
    }

    /** {@link #setContent}, as the font dialogs name it: the layout below the message and what fills it. */
    /** The layout shown below the message and the block that binds it once inflated (the battery preview's clock). */
    public final void setLayout(int layoutRes, Object onInflated) {
        setContent(layoutRes, onInflated);
    }

    public final void setContentLayout(int layoutRes, Object onInflated) {
        setContent(layoutRes, onInflated);
    }

    /**
     * Where a Pro feature is locked (a free user), the dialog offers Pro instead of the feature's button:
     * {@link #setOption} with {@code purchaseUi}, the Pro offers' UI.
     */
    public final void addLockedNotice(Object purchaseUi, boolean showProTitle) {
        setOption((PurchaseUiManager) purchaseUi, showProTitle);
    }
}
