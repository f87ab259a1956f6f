/*
 * Holds an activity result code and its returned Intent in final fields.
 */
package app.launcher;

import android.content.Intent;

public final class IntentResult {
    public final int resultCode;
    public final Intent data;

    public IntentResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
