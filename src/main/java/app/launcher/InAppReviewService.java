package app.launcher;

import android.os.IInterface;

/** The Play in-app review service's binder interface (IInAppReviewService), as its proxy stands behind it. */
public interface InAppReviewService extends IInterface {
}
