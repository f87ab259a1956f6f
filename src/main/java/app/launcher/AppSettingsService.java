/*
 * Declares no methods beyond those inherited from Android's IInterface.
 */
package app.launcher;

import android.os.IInterface;

public interface AppSettingsService extends IInterface {
}
