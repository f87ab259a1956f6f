package dralalio.launcher.core;

import android.app.Application;

/** The launcher's Application, named in the manifest: the program's start. */
public class LauncherApplication extends Application {
}
