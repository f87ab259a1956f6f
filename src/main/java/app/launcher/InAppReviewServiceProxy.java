/*
 * Binder proxy for the Play in-app review service, built by passing the interface descriptor and 4
 * to RemoteProxyBase.
 */
package app.launcher;

import android.os.IBinder;

public final class InAppReviewServiceProxy extends RemoteProxyBase implements InAppReviewService {
    public InAppReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService", 4);
    }
}
