package app.launcher;

/**
 * The widget picker's taps: WidgetSuggestionSection's bound references, which LambdaAdapter's cases 15 to 17 run:
 * kind 15 adds the tapped preview's widget (WidgetCreationCoroutine), kinds 16 and 17 (a suggested app's row,
 * another app's row) open the app's widget previews, or close them when they are open.
 */
public final class AppUsagePredictionSection$$ExternalSyntheticLambda5 implements SuspendFunction1 {
    public final int kind;
    public final WidgetSuggestionSection section;

    public AppUsagePredictionSection$$ExternalSyntheticLambda5(int kind, WidgetSuggestionSection section) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Object invoke(Object row) {
        return new LambdaAdapter(this.kind, this.section).invoke(row);
    }
}
