package app.launcher;

import kotlin.Unit;

/**
 * The widget picker's taps (WidgetSuggestionSection's bound references, as LambdaAdapter's cases 15 to 17 hold
 * them): kind 15 adds the tapped preview's widget (WidgetCreationCoroutine), kinds 16 and 17 (a suggested app's
 * row, another app's row) open the app's widget previews, or close them when they are open.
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
        switch (this.kind) {
            case 15: {
                WidgetPreviewBinder binder = (WidgetPreviewBinder) row;
                CoroutineBuilders.launch(this.section.getScope(), null,
                        (scope, continuation) -> WidgetCreationCoroutineKt.addSuggestedWidget(this.section, binder, continuation), 3);
                return Unit.INSTANCE;
            }
            default: {
                UserHandle2 icon = ((WidgetItem) row).icon;
                // Tapping the open app's row closes it again
                this.section.job = !kotlin.jvm.internal.Intrinsics.areEqual(icon, this.section.job) ? icon : null;
                this.section.refreshTitle();
                return Unit.INSTANCE;
            }
        }
    }
}
