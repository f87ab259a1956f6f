package app.launcher;

import android.view.View;

import kotlin.Unit;

import dralalio.launcher.R;

/**
 * The dialog a free user sees on tapping a Pro-only setting (a dialog block for DialogHost.show): it
 * names the feature ({@code titleRes}, and {@code summaryRes} unless 0) and offers Pro, whose button opens
 * the purchase screen. {@code kind} tells where it is asked from: 0 the home-widget settings (a
 * BatteryHost), 1 a settings screen (a BasePreferenceScreen); both reach the same Pro state.
 */
public final class SettingsDialogRequest extends LambdaBase implements UnaryFunction {
    public final Object owner;
    public final int titleRes;
    public final int summaryRes;
    public final int kind;

    public SettingsDialogRequest(Object owner, int titleRes, int summaryRes, int kind) {
        super(1);
        this.owner = owner;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        AppContext dialog = (AppContext) obj;
        PurchaseUiManager featureFlags;
        switch (this.kind) {
            case 1:
                featureFlags = ((BasePreferenceScreen) this.owner).featureFlags;
                break;
            default:
                featureFlags = (PurchaseUiManager) KoinContainer.get().rootScope.get(null, ServiceKey.of(PurchaseUiManager.class), null);
                break;
        }
        dialog.setTitle(dialog.getString(R.string.pro_feature_discovered));
        String message = dialog.getString(this.titleRes);
        if (this.summaryRes != 0) {
            message = dialog.getString(R.string.concatenation_dot, message, dialog.getString(this.summaryRes));
        }
        AppContext.message(dialog, message, false, false, 6);
        FeatureSetting purchaseButton = ((FeatureFlagsImpl) featureFlags).buildPurchaseButton(false, Feature.SETTINGS);
        AppContext.positiveButton(dialog, purchaseButton.title, purchaseButton.summary, false, false, false,
                (holder, view, continuation) -> {
                    purchaseButton.value.invoke((View) view);
                    return Unit.INSTANCE;
                }, 16);
        return Unit.INSTANCE;
    }
}
