package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a dialog-building lambda fills in: the dialog's title, message, icon, tag and whether it can be
 * cancelled. The dialog manager builds the dialog from it; {@code T} is the type of the dialog's result.
 */
public class DialogBuilder<T> {
    public final Context context;
    /** Names the dialog, so that the dialog manager can find or replace it. */
    public String tag;
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    /** Whether the message text can be selected and its links followed. */
    public boolean messageSelectable;
    public Drawable icon;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return this.context.getText(resId);
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final void setMessage(CharSequence message, boolean selectable) {
        this.message = message;
        this.messageSelectable = selectable;
    }

    /** Sets the icon shown beside the title; null shows none. */
    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /** What the user can pick: buttons and list entries, each a label and the result picking it gives. */
    public final java.util.ArrayList<CharSequence> optionLabels = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> optionValues = new java.util.ArrayList<>();
    /** Whether the dialog shows that work is going on (a progress indicator). */
    public boolean progress;
    /** Runs with the dialog's result when it closes (null when it closed without one). */
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> onResult;

    /** Adds an option labelled [label] whose picking closes the dialog with [value]. */
    public final void addOption(CharSequence label, Object value) {
        this.optionLabels.add(label);
        this.optionValues.add(value);
    }

    /** The second line of the options that have one, by the option's index. */
    public final java.util.HashMap<Integer, CharSequence> optionSummaries = new java.util.HashMap<>();
    /** The icon of the options that have one, by the option's index. */
    public final java.util.HashMap<Integer, Drawable> optionIcons = new java.util.HashMap<>();

    /** Adds an option as {@link #addOption(CharSequence, Object)} does, with a second line and an icon. */
    public final void addOption(CharSequence label, Object value, CharSequence summary, Drawable icon) {
        addOption(label, value);
        int index = this.optionLabels.size() - 1;
        if (summary != null) {
            this.optionSummaries.put(index, summary);
        }
        if (icon != null) {
            this.optionIcons.put(index, icon);
        }
    }

    public final Drawable getIcon(int resId) {
        return this.context.getDrawable(resId);
    }

    /** The dialog's state (SignInInit: loading, not to be cancelled); {@link ViewState#LOADING} shows the progress indicator. */
    public ViewState state = new ViewState();

    public final void setState(ViewState state) {
        this.state = state;
        this.progress = state.kind == ViewState.LOADING;
    }

    /** A view the dialog shows under its message (an input field, say); null for none. */
    public android.view.View view;

    public final void setView(android.view.View view) {
        this.view = view;
    }

    /** The layout inflated below the message, 0 for none, and what binds it once inflated. */
    public int contentViewLayoutRes;
    public Object onContentViewInitialized;

    /** Sets the layout shown below the message and what binds its views once it is inflated. */
    public void setContent(int layoutRes, Object onInflated) {
        this.contentViewLayoutRes = layoutRes;
        this.onContentViewInitialized = onInflated;
    }

    /** Runs with the closed sheet and its result (a suspend lambda of two arguments). */
    public kotlin.jvm.functions.Function3 onDialogClosed;

    /** Sets what runs with the sheet and its result once the dialog has closed; null runs nothing. */
    public final void setOnDialogClosed(kotlin.jvm.functions.Function3 onDialogClosed) {
        this.onDialogClosed = onDialogClosed;
    }

    /**
     * {@link #setOnDialogClosed} under the name ItemAction's builder blocks call it by: they end with
     * show(null) where the others (SecretCommandAction, ThemeColorLambda, SettingsTask) end with
     * setOnDialogClosed(null), after the message and the button.
     */
    public final void show(kotlin.jvm.functions.Function3 onDialogClosed) {
        setOnDialogClosed(onDialogClosed);
    }

    /** {@link #setOnDialogClosed} under the name LayoutCallbackTask's builder blocks end with (see {@link #show}). */
    public final void setContentView(kotlin.jvm.functions.Function3 onDialogClosed) {
        setOnDialogClosed(onDialogClosed);
    }

    /**
     * The image at the dialog's head: [loader] (a suspend lambda given the context, answering a Drawable)
     * loads it when the dialog opens; [tinted] tints it like the title, [large] shows it large rather than
     * as the small image before the title.
     */
    public Object headerImageLoader;
    public boolean headerImageTinted;
    public boolean headerImageLarge;

    /** Sets the image at the dialog's head; see {@link #headerImageLoader}. */
    public final void setHeader(boolean tinted, boolean large, Object loader) {
        this.headerImageTinted = tinted;
        this.headerImageLarge = large;
        this.headerImageLoader = loader;
    }

    /**
     * The first commit's ItemAction calls this as LayoutCallbackTask calls {@link #setHeader}: after the
     * title, (false, true, a suspend lambda over the shortcut): the shortcut's icon at the dialog's head.
     */
    public final void setButtons(boolean tinted, boolean large, Object loader) {
        setHeader(tinted, large, loader);
    }

    /**
     * The dialog's text field, when it has one ({@link DialogUtils#showInput$default}): its layout and edit
     * text (also {@link #view}), the block that checks the text, the block run when it is submitted (given
     * the sheet, the layout and the edit text; answers whether the dialog closes) and the one run once the
     * sheet has put the field on screen (same arguments).
     */
    public com.google.android.material.textfield.TextInputLayout inputLayout;
    public android.widget.EditText inputEditText;
    public Object inputValidator;
    public Object onInputSubmitted;
    public Object onInputInitialized;

    /** {@link #setContent} as ItemAction calls it: the layout shown below the message and its binder. */
    public void setView(int layoutRes, Object onInflated) {
        setContent(layoutRes, onInflated);
    }

    /** The value of the option shown as the chosen one (a single-choice list), or null for none. */
    public Object selectedValue;

    /** Shows the option standing for {@code value} as the one chosen now. */
    public final void setSelected(Object value) {
        this.selectedValue = value;
    }

    /**
     * {@link #setOnDialogClosed} under the name DialogAction's clock-out-of-sync dialog ends with: after its
     * button, setAction(null) (see {@link #show}).
     */
    public final void setAction(kotlin.jvm.functions.Function3 onDialogClosed) {
        setOnDialogClosed(onDialogClosed);
    }

    /** {@link #setContent} as DialogActionRunner's permission dialog calls it: the preview layout and its binder. */
    public final void setCustomView(int layoutRes, Object onInflated) {
        setContent(layoutRes, onInflated);
    }

    /** The survey this dialog asks (PhoneOveruseSurvey), and the kind of dialog it is ("survey2" for a survey). */
    public String surveyId;
    public String type;

    public final void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Adds a paragraph to the dialog's text: a survey's question, then its note (PhoneOveruseSurvey); the
     * first becomes the message, each next one follows it after a blank line.
     */
    public final void setQuestion(CharSequence text, boolean selectable) {
        this.message = this.message == null ? text : android.text.TextUtils.concat(this.message, "\n\n", text);
        this.messageSelectable = this.messageSelectable || selectable;
    }
}
