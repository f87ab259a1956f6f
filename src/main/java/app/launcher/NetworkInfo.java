package app.launcher;

/**
 * The device's network connection as a transport event reports it: the network type
 * (ConnectivityManager's TYPE_*, -1 when there is none) and the mobile subtype
 * (TelephonyManager's NETWORK_TYPE_*, 0 when unknown).
 */
public final class NetworkInfo extends AbstractBase {
    public final int networkType;
    public final int mobileSubtype;

    public NetworkInfo(int networkType, int mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo info = (NetworkInfo) other;
        return this.networkType == info.networkType && this.mobileSubtype == info.mobileSubtype;
    }

    @Override
    public final int hashCode() {
        return (this.networkType ^ 1000003) * 1000003 ^ this.mobileSubtype;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
