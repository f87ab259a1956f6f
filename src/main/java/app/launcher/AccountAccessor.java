package app.launcher;

import android.os.IInterface;

/** Remote interface that hands out the account a service request runs for
 *  (descriptor "com.google.android.gms.common.internal.IAccountAccessor"). */
public interface AccountAccessor extends IInterface {
}
