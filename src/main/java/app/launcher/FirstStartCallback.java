package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first-start screen's callbacks, by kind, on its dialog: 0 its terms' state changed (the value): once
 * accepted, the launcher is set up (FirstStartDialog.onTermsAccepted); 1 the privacy policy link, 2 the terms
 * of service link (the clicked view): the page opens.
 */
public final class FirstStartCallback implements Function1<Object, Object> {
    public static final String TERMS_OF_SERVICE_URL = "https://sample-site.example/tos";

    public final FirstStartDialog dialog;
    public final int kind;

    public FirstStartCallback(FirstStartDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    this.dialog.onTermsAccepted();
                }
                break;
            case 1:
                UiUtils.openLink(((View) value).getContext(), PrivacyNotice.PRIVACY_POLICY_URL);
                break;
            case 2:
                UiUtils.openLink(((View) value).getContext(), TERMS_OF_SERVICE_URL);
                break;
            default:
                throw new IllegalArgumentException("No first-start callback of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
