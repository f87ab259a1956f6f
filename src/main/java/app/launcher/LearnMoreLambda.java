package app.launcher;

import android.net.Uri;

import kotlin.Unit;

/**
 * The "learn more" link of a settings detail screen: opens the launcher's help on the screen's topic.
 * {@code kind} picks the topic: 0 app categorization (what the launcher sends to categorize apps, and why).
 */
public final class LearnMoreLambda extends LambdaBase implements UnaryFunction {
    public final PreferenceScreenBuilder screen;
    public final int kind;

    public LearnMoreLambda(PreferenceScreenBuilder screen, int kind) {
        super(1);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 0:
                UiUtils.openLink(this.screen.context, String.format(ButtonAction.HELP_SEARCH_URL, Uri.encode("app categorization")));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown learn-more kind " + this.kind);
        }
    }
}
