/*
 * Immutable value holding four network flags, with equality and hashing based only on those flags,
 * so two states with the same flags compare equal and hash alike.
 */
package app.launcher;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof NetworkState))
            return false;
        NetworkState state = (NetworkState) object;
        // Equality needs all four flags to match, with no other state involved.
        return isConnected == state.isConnected && isValidated == state.isValidated && isMetered == state.isMetered && isNotRoaming == state.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        boolean connected = isConnected;
        // The conditional yields connected unchanged, so each flag adds 1 when true and 0 when
        // false.
        boolean connectedBoolean = connected ? true : connected;
        int result = connectedBoolean ? 1 : 0;
        boolean validated = isValidated;
        boolean validatedBoolean = validated ? true : validated;
        // Each step multiplies by 31 and adds the next flag, so all four true gives
        // ((1*31+1)*31+1)*31+1 = 30784, and all four false gives 0.
        result = result * 31 + (validatedBoolean ? 1 : 0);
        boolean metered = isMetered;
        boolean meteredBoolean = metered ? true : metered;
        result = result * 31 + (meteredBoolean ? 1 : 0);
        boolean notRoaming = isNotRoaming;
        boolean notRoamingBoolean = notRoaming ? true : notRoaming;
        result = result * 31 + (notRoamingBoolean ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NetworkState(" + "isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ')';
    }
}
