package app.launcher;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The "learn more" button of a dialog: it opens the launcher's help on the dialog's topic. {@code kind}
 * picks it: 1 the summary of the privacy policy (the data and privacy principles dialog), 2 the article on
 * the Sesame integration, 3 the help on secret commands (the dialog that asks to run one). As a dialog
 * button it is called with the dialog, the pressed view and the continuation; as a row's action with the
 * pressed view.
 */
public final class LearnMoreAction implements Function1<Object, Object>, Function3<Object, Object, Object, Object> {
    public static final String PRIVACY_SUMMARY_URL = "https://help.app.example/article/109-privacy-policy-summary";
    public static final String SESAME_INTEGRATION_URL = "https://help.app.example/article/20-sesame-integration";

    public final int kind;
    /** The dialog the button belongs to (its context opens the help where no view is given), or null. */
    public final Object dialog;

    public LearnMoreAction(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public LearnMoreAction(Object dialog, int kind) {
        this(kind, dialog);
    }

    @Override
    public Object invoke(Object view) {
        open(contextOf(view));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        open(view != null ? contextOf(view) : contextOf(dialog));
        return Unit.INSTANCE;
    }

    private Context contextOf(Object source) {
        if (source instanceof View) {
            return ((View) source).getContext();
        }
        if (source instanceof Context) {
            return (Context) source;
        }
        if (source instanceof DialogBuilder) {
            return ((DialogBuilder) source).context;
        }
        if (source instanceof DialogScope) {
            return ((DialogScope) source).context;
        }
        if (this.dialog != null && this.dialog != source) {
            return contextOf(this.dialog);
        }
        throw new IllegalArgumentException("No context to open the help from: " + source);
    }

    private void open(Context context) {
        switch (this.kind) {
            case 1:
                UiUtils.openLink(context, PRIVACY_SUMMARY_URL);
                break;
            case 2:
                UiUtils.openLink(context, SESAME_INTEGRATION_URL);
                break;
            case 3:
                UiUtils.openLink(context, String.format(ButtonAction.HELP_SEARCH_URL, Uri.encode("secret commands")));
                break;
            default:
                throw new IllegalStateException("Unknown help topic " + this.kind);
        }
    }
}
