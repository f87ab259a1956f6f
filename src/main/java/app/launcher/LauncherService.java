package app.launcher;

import android.os.IInterface;

public interface LauncherService extends IInterface {
}
