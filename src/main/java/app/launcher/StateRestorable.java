/*
 * Contract for objects that restore their own state from a saved-instance Bundle.
 */
package app.launcher;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle savedInstanceState);
}
