package app.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    public final int mode;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public RemoteCallTask(SessionHolder sessionHolder, String firstArg, String secondArg, String thirdArg, int mode) {
        this.mode = mode;
        owner = sessionHolder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public RemoteCallTask(BillingClientWrapper billingHelper, Bundle bundle, ActivityHost activityHost, ReceiverRef receiverRef) {
        mode = 4;
        firstArg = billingHelper;
        secondArg = bundle;
        thirdArg = activityHost;
        owner = receiverRef;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (mode) {
            case 0:
                {
                    SessionHolder sessionHolder = (SessionHolder) owner;
                    sessionHolder.session.ensureReady();
                    Service service = sessionHolder.session.service;
                    LauncherUtils.openHomeScreen(service);
                    return service.query((String) firstArg, (String) secondArg, (String) thirdArg);
                }
            case 1:
                {
                    SessionHolder sessionHolder = (SessionHolder) owner;
                    sessionHolder.session.ensureReady();
                    Service service = sessionHolder.session.service;
                    LauncherUtils.openHomeScreen(service);
                    return service.query((String) firstArg, (String) secondArg, (String) thirdArg);
                }
            case 2:
                {
                    SessionHolder sessionHolder = (SessionHolder) owner;
                    sessionHolder.session.ensureReady();
                    Service service = sessionHolder.session.service;
                    LauncherUtils.openHomeScreen(service);
                    return service.queryAll((String) firstArg, (String) secondArg, (String) thirdArg);
                }
            case 3:
                {
                    SessionHolder sessionHolder = (SessionHolder) owner;
                    sessionHolder.session.ensureReady();
                    Service service = sessionHolder.session.service;
                    LauncherUtils.openHomeScreen(service);
                    return service.queryAll((String) firstArg, (String) secondArg, (String) thirdArg);
                }
            default:
                {
                    BillingClientWrapper billingClientWrapper = (BillingClientWrapper) firstArg;
                    Bundle bundle = (Bundle) secondArg;
                    Activity activity = (Activity) thirdArg;
                    ResultReceiver resultReceiver = (ResultReceiver) owner;
                    ServiceBinder serviceBinder = billingClientWrapper.inputMethodManager;
                    String packageName = billingClientWrapper.launcher.getPackageName();
                    ResultCallback callback = new ResultCallback(new WeakReference<>(activity), resultReceiver);
                    BinderProxy binderProxy = (BinderProxy) serviceBinder;
                    // Marshal the request and send it to the remote binder as transaction 1201.
                    Parcel data = binderProxy.obtainParcel();
                    data.writeInt(12);
                    data.writeString(packageName);
                    int i = Constants.DEFAULT;
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    data.writeStrongBinder(callback);
                    Parcel reply = Parcel.obtain();
                    try {
                        binderProxy.remote.transact(1201, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return null;
                }
        }
    }
}
