package app.launcher;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The Firebase measurement and crash-report tasks that the first commit's ReportTask also held under
 * kinds 9 to 14 (R8 merged these lambdas into the Room task class): 9 looks up the measurement settings,
 * 10 reads the app instance id where analytics consent allows it, 11 and 13 run an action, 12 deletes
 * or sends the unsent crash reports, 14 starts a report. No file creates them.
 */
public final class SdkReportTask implements Callable {
    public final Object target;
    public final Object arg1;
    public final int kind;

    public SdkReportTask(Object target, int kind, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg2;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object arg1 = this.arg1;
        Object target = this.target;
        String appInstanceId = null;
        switch (kind) {
            case 9: {
                SettingsLookup settingsLookup = (SettingsLookup) target;
                settingsLookup.service.ensureInitialized();
                MeasurementStore store = settingsLookup.service.store;
                ConsentManager.checkInitialized(store);
                return store.lookupSettings((String) arg1);
            }
            case 10: {
                ConsentManager manager = (ConsentManager) target;
                AccountParcel account = (AccountParcel) arg1;
                String accountId = account.accountId;
                Checks.checkNotEmpty(accountId);
                ConsentSettings settings = manager.getConsentSettings(accountId);
                ConsentType type = ConsentType.ANALYTICS_STORAGE;
                // both the stored and the parcel's consent must grant analytics storage
                if (settings.isGranted(type) && ConsentSettings.fromString(100,
                        account.consentString).isGranted(type)) {
                    appInstanceId = manager.getAppInfo(account).getAppInstanceId();
                } else {
                    manager.logger().warning
                            .log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
            case 11:
                runAction();
                return null;
            case 12:
                return runSafely();
            case 13:
                runAction();
                return null;
            default:
                return runSafely();
        }
    }

    public final Task runSafely() {
        int kind = this.kind;
        Object target = this.target;
        Object arg1 = this.arg1;
        switch (kind) {
            case 12: {
                Boolean context = (Boolean) arg1;
                Task task;
                if (!context) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    ReportHolder options = (ReportHolder) target;
                    ReportStore reportStore = (ReportStore) options.store;
                    ReportFileFilter filter = ReportStore.FILTER;
                    for (File file : (List<File>) FileStore.safeArrayToList(((File) reportStore.dirHolder.dir)
                            .listFiles(filter))) {
                        file.delete();
                    }
                    FileStore paths = ((ReportStore) options.store).pathProvider.reportPaths.paths;
                    FileDeleter.deleteFiles(FileStore.safeArrayToList(((File) paths.logDir).listFiles()));
                    FileDeleter.deleteFiles(FileStore.safeArrayToList(((File) paths.crashDir).listFiles()));
                    FileDeleter.deleteFiles(FileStore.safeArrayToList(((File) paths.sessionDir).listFiles()));
                    ((ReportStore) options.store).completion.trySetResult(null);
                    task = AnimationAwaiter.completedFuture(null);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    boolean booleanValue = context;
                    ReportHolder options = (ReportHolder) target;
                    DataCollectionArbiter dataCollection = ((ReportStore) options.store).dataCollection;
                    if (!booleanValue) {
                        dataCollection.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((SessionEventSink) dataCollection.sink).trySetResult(null);
                    Executor v4 = (Executor) ((ReportStore) options.store).executorHolder.executor;
                    task = ((AsyncOperations) options.target)
                            .onSuccessTask(v4, new SubmitAction(this, v4));
                }
                return task;
            }
            default: {
                ReportHelper helper = (ReportHelper) target;
                ReportArg arg = (ReportArg) arg1;
                return ReportHelper.startAndFinish(helper, arg);
            }
        }
    }

    public final void runAction() {
        int kind = this.kind;
        Object arg1 = this.arg1;
        switch (kind) {
            case 11:
                ((Runnable) arg1).run();
                return;
            default:
                ReportStore.handle((ReportStore) target, (String) arg1);
                return;
        }
    }
}
