package app.launcher;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;

public final class DialogHolder extends BaseDialogHolder{
    public final DialogBuilderResult model;

    public View contentView;

    public DialogResult result;

    public DialogHolder(ActivityHost host, TitleSpanBuilder builder, TitleConfig config, DialogBuilderResult model){
        super(host, builder, config, R.layout.dialog_sheet_simple);
        this.model = model;

        TextView header = rootView.findViewById(R.id.header_text_view);
        TextView message = rootView.findViewById(R.id.content_text_view);
        TextView positive = rootView.findViewById(R.id.button_positive);
        TextView negative = rootView.findViewById(R.id.button_negative);

        result = DialogResult.NEUTRAL;

        if (model.contentViewLayoutRes != 0) {
            ViewGroup contentViewContainer = rootView.findViewById(R.id.content_view_container);
            contentViewContainer.setVisibility(View.VISIBLE);

            contentView = inflater.inflate(model.contentViewLayoutRes, contentViewContainer, false);
            contentViewContainer.addView(contentView);
            Object onContentInflated = model.onContentViewInitialized;
            if (onContentInflated instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) onContentInflated).invoke(this, this.contentView);
            }

        }

        CharSequence title = model.fullTitle;
        boolean showTitle = ( title != null) && (title.length() == 0 ^ true);
        header.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) {
            header.setText(title);
        }

        CharSequence contentMessage = model.message;
        boolean showContent = contentMessage != null;
        message.setVisibility(showContent ? View.VISIBLE : View.GONE);
        if (showContent) {
            if (model.allowLinksInMessage) {
                message.setMovementMethod(LinkMovementMethod.getInstance());
                message.setText(contentMessage, TextView.BufferType.SPANNABLE);
            } else {
                message.setText(contentMessage);
            }
            if (model.isMessageSelectable) {
                message.setTextIsSelectable(true);
            }
        }

        CharSequence contentMessage2 = model.message;
        boolean showContent2 = contentMessage2 != null && (contentMessage2.length() == 0 ^ true);
        message.setVisibility(showContent2 ? View.VISIBLE : View.GONE);
        if (showContent2) {
            message.setText(contentMessage2);
        }

        CharSequence positiveTitle = model.positiveButtonText;
        CharSequence formattedPositiveTitle = null;
        if (positiveTitle != null) {
            formattedPositiveTitle = TextFormatter.format(positiveTitle, model.positiveButtonSecondaryText);
        }
        boolean showPositive = formattedPositiveTitle != null && (formattedPositiveTitle.length() == 0 ^ true);
        positive.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        if (showPositive) {
            positive.setText(formattedPositiveTitle);
        }

        CharSequence negativeTitle = model.negativeButtonText;
        boolean showNegative = negativeTitle != null && (negativeTitle.length() == 0 ^ true);
        negative.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        if (showNegative) {
            negative.setText(negativeTitle);
        }



        positive.setOnClickListener(item -> {

            kotlin.jvm.functions.Function3 onPositive = model.onPositiveButtonPressed;
            if (onPositive != null) {
                // a press that closes the sheet cancels the sheet's scope: the action then runs in a scope of its own
                CoroutineBuilders.launch(model.closeOnPositiveButtonPress ? kotlinx.coroutines.CoroutineScopeKt.MainScope() : DialogHolder.this.scope, null, (scope, continuation) -> onPositive.invoke(DialogHolder.this, DialogHolder.this.contentView, SuspendLambda2.asContinuation2(continuation)), 3);
            }
            if (model.closeOnPositiveButtonPress) {
                // the sheet closes with the positive answer, which whoever waits for it gets
                DialogHolder.this.result = DialogResult.POSITIVE;
                ((DialogManagerImpl) getActivity().getDialogManager()).complete(builder, DialogResult.POSITIVE);
            }
        });

        TextView neutral = rootView.findViewById(R.id.button_neutral);
        CharSequence neutralTitle = model.neutralButtonText;
        boolean showNeutral = neutralTitle != null && neutralTitle.length() != 0;
        neutral.setVisibility(showNeutral ? View.VISIBLE : View.GONE);
        if (showNeutral) {
            neutral.setText(neutralTitle);
        }
        neutral.setOnClickListener(v -> {
            kotlin.jvm.functions.Function3 onNeutral = model.onNeutralButtonPressed;
            if (onNeutral != null) {
                CoroutineBuilders.launch(DialogHolder.this.scope, null, (scope, continuation) -> onNeutral.invoke(DialogHolder.this, DialogHolder.this.contentView, SuspendLambda2.asContinuation2(continuation)), 3);
            }
            DialogHolder.this.close();
        });

        negative.setOnClickListener(v -> {

            kotlin.jvm.functions.Function3 onNegative = model.onNegativeButtonPressed;
            if (onNegative != null) {
                CoroutineBuilders.launch(DialogHolder.this.scope, null, (scope, continuation) -> onNegative.invoke(DialogHolder.this, DialogHolder.this.contentView, SuspendLambda2.asContinuation2(continuation)), 3);
            }
            DialogHolder.this.result = DialogResult.NEGATIVE;
            DialogHolder.this.close();
        });


    }

    @Override
    public boolean fullyExpandOnOpen() {
        return model.fullyExpandOnOpen;
    }

    @Override
    public void onClosed() {
        super.onClosed();
        if (((TitleSpanBuilder) builder).enabled) {
            kotlin.jvm.functions.Function3 onDialogClosed = (kotlin.jvm.functions.Function3) model.onDialogClosed;
            if (onDialogClosed != null) {
                // The sheet's own scope is cancelled once it closes: the callback runs in a scope of its own.
                CoroutineBuilders.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, (scope, continuation) -> onDialogClosed.invoke(this, this.result, SuspendLambda2.asContinuation2(continuation)), 3);
            }
        }
    }


    /** The sheet's view tree, the scene root of a delayed transition when a view in it is shown or hidden. */
    public ViewGroup getPendingChange() {
        return (ViewGroup) rootView;
    }

    /** The sheet's view tree ({@link #getPendingChange}), as the onboarding previews read it. */
    public ViewGroup getRoot() {
        return getPendingChange();
    }

    /**
     * The page a paged sheet shows now, 0 for the first: its title shows it (FadeTextSequence, pageText), and
     * {@link #finish()} moves on to the next.
     */
    public int index;

    /** Ends the page shown: the sheet moves on to the next page, which its title shows next. */
    public final void finish() {
        this.index++;
    }

    /** Takes the sheet back to its first page, as its model asks after a transition (runViewTransition). */
    public final void reset() {
        this.index = 0;
    }

    /** The sheet's own state as its button actions change it (its check box). */
    public final DialogState dialogState = new DialogState();

    /** Tells the sheet that what it was opened for is saved (the debug menu's link shortcut, UriHostResolver): it closes. */
    public final void notifyUpdated() {
        close();
    }
}
