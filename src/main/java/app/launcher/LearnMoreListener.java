package app.launcher;

import android.net.Uri;
import android.view.View;

import kotlin.Unit;

/**
 * The "learn more" button of a list sheet: opens the launcher's help on the sheet's topic. {@code kind}
 * picks the topic: 2 app categorization (what the launcher sends to categorize apps, and why).
 */
public final class LearnMoreListener extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final DialogContentBuilder content;

    public LearnMoreListener(DialogContentBuilder content, int kind) {
        super(1);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 2:
                UiUtils.openLink(this.content.context, String.format(ButtonAction.HELP_SEARCH_URL, Uri.encode("app categorization")));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown learn-more kind " + this.kind);
        }
    }
}
