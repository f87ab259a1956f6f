/*
 * Activity result contract whose parseResult turns a returned Intent into its data Uri.
 */
package app.launcher;

import android.content.Intent;

public final class IntentResultContract extends ResultContractBase {
    @Override
    public final Intent createIntent(Object input) {
        Unsupported.requireInput(input);
        throw null;
    }

    @Override
    public final SyncResult getSynchronousResult(androidx.activity.bh3t4edrvw0ja activity, Object input) {
        Unsupported.requireInput(input);
        throw null;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null even when an
        // intent came back.
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
