package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tap on a Pro feature's button, picked by kind. 1: the feature-preview button of the Pro benefits page,
 * which runs the purchase button's own action ({@link FeatureSetting#value}: the purchase screen opens from
 * the feature) with the tapped view.
 */
public final class FeatureCallback extends LambdaBase implements UnaryCallback {
    public final FeatureSetting button;
    public final int kind;

    public FeatureCallback(FeatureSetting button, int kind) {
        super(1);
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        Function1<View, Unit> action = this.button.value;
        // a list sheet's button hands its page, not the tapped view: the action gets a view of the page's context
        action.invoke(view instanceof SettingsPage ? new View(((SettingsPage) view).context) : (View) view);
        return Unit.INSTANCE;
    }
}
