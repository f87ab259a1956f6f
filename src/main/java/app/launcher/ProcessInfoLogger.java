/*
 * At class load, builds text of the form "UID: [n]  PID: [m] " from the current process ids. The
 * constructor only reads the package name of the given context.
 */
package app.launcher;

import android.content.Context;

public final class ProcessInfoLogger {
    static {
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        StringBuilder stringBuilder = new StringBuilder(39);
        stringBuilder.append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ");
        String str = stringBuilder.toString();
        if ("SplitInstallInfoProvider".length() != 0) {
            str.concat("SplitInstallInfoProvider");
        } else {
            new String(str);
        }
    }

    public ProcessInfoLogger(Context context) {
        context.getPackageName();
    }
}
