/*
 * A single stateless class plays several small callback roles: it supplies the current version
 * code, unwraps a PendingTask result, maps ints to themselves, logs asset-pack sync failures and
 * turns an IBinder into an update-service interface. Callers pick the role through the interface
 * they hold.
 */
package app.launcher;

import javax.inject.Provider;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class AppUpdateHelper implements Provider, StringMerger, ObjectMapper, BooleanSupplier, IntMapper, ErrorLogger, BinderConverter {
    /**
     * No method reads instance state, so all eight instances behave the same.
     */
    public static final AppUpdateHelper latestVersion = new AppUpdateHelper();
    public static final AppUpdateHelper longValue = new AppUpdateHelper();
    public static final AppUpdateHelper listener = new AppUpdateHelper();
    public static final AppUpdateHelper errorReporter = new AppUpdateHelper();
    public static final AppUpdateHelper identityMapper = new AppUpdateHelper();
    public static final AppUpdateHelper listFactory = new AppUpdateHelper();
    public static final AppUpdateHelper sequenceSource = new AppUpdateHelper();
    public static final AppUpdateHelper placeholder = new AppUpdateHelper();

    @Override
    public Object get() {
        List list = CoroutineContextHolder.versions;
        ((VersionInfo) VersionRegistry.instance.current()).getClass();
        // The value is unboxed to a long and boxed again as a Long.
        return ((Long) VersionInfo.code.get()).longValue();
    }

    @Override
    public Object apply(Object obj) {
        // Inputs that are not PendingTask instances throw ClassCastException.
        return ((PendingTask) obj).result();
    }

    public void logSyncFailure(Exception exc) {
        AssetLogger logger = AssetLog.sink;
        // The exception's text goes into the message here, so the logger gets an empty argument
        // array.
        String message = String.format("Could not sync active asset packs. %s", exc);
        Object[] args = new Object[0];
        AssetLog.sink.log(message, args);
    }

    @Override
    public int map(int i) {
        return i;
    }

    @Override
    public String mergeStrings(String str, String str2) {
        return null;
    }

    @Override
    public Object fromBinder(IBinder iBinder) {
        int i = BinderConstants.flags;
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the local object when the service runs in the same process,
        // so calls skip marshalling; otherwise the next line wraps the binder in a proxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        return iInterfaceQueryLocalInterface instanceof AppUpdateService ? (AppUpdateService) iInterfaceQueryLocalInterface : new AppUpdateServiceProxy(iBinder);
    }
}
