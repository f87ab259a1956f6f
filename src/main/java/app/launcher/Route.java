/*
 * Value type for one connection route: an OkHttp Address, a Proxy and a resolved socket address,
 * compared and hashed on all three fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Route) {
            Route other = (Route) o;
            if (Intrinsics.areEqual(other.address, address) && Intrinsics.areEqual(other.proxy, proxy) && Intrinsics.areEqual(other.socketAddress, socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17*31; with field hashes 1, 2 and 3 this gives (1+527)*31=16368, then
        // (2+16368)*31=507470, result 507473. Int overflow wraps silently.
        int i = (address.hashCode() + 527) * 31;
        int i1 = (proxy.hashCode() + i) * 31;
        return socketAddress.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // Only the socket address is printed, so routes differing only by address or proxy print
        // the same.
        return "Route{" + socketAddress + "}";
    }
}
