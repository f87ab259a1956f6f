package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The click of a sheet row that notes the privacy side of a feature: opens the launcher's privacy
 * policy, the page the settings' privacy entry opens too.
 */
public final class PrivacyNotice extends LambdaBase implements Function2<Object, Object, Object> {
    public static final String PRIVACY_POLICY_URL = "https://sample-site.example/privacy";

    public static final PrivacyNotice kind = new PrivacyNotice();

    public PrivacyNotice() {
        super(2);
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        UiUtils.openLink(((View) view).getContext(), PRIVACY_POLICY_URL);
        return Unit.INSTANCE;
    }
}
