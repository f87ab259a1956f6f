/*
 * Checks one task requirement, chosen by kind, against tracked state. matches tells whether a
 * TaskSpec's constraints ask for that requirement, and accepts tells whether the current value
 * fails to meet it. Kinds 0, 1 and the default take a Boolean and negate it, while kinds 2 and 3
 * take a NetworkState and judge it in matchesState.
 */
package app.launcher;

import android.os.Build;

public final class NetworkStateFilter extends AbstractFilteredList {
    // Selects which requirement this filter checks.
    public final int kind;

    public NetworkStateFilter(StateTracker tracker, int i) {
        super(tracker);
        this.kind = i;
    }

    /**
     * Built from a StateSource, the filter always uses kind 1, which matches the charging
     * requirement.
     */
    public NetworkStateFilter(StateSource source) {
        super(source);
        this.kind = 1;
    }

    @Override
    public final boolean accepts(Object t) {
        switch (this.kind) {
            case 0:
                return invert(((Boolean) t).booleanValue());
            case 1:
                return invert(((Boolean) t).booleanValue());
            case 2:
                return matchesState((NetworkState) t);
            case 3:
                return matchesState((NetworkState) t);
            default:
                return invert(((Boolean) t).booleanValue());
        }
    }

    /**
     * Every kind negates the value, so the switch gives the same result in each case.
     */
    public final boolean invert(boolean z) {
        switch (this.kind) {
            case 0:
                return !z;
            case 1:
                return !z;
            default:
                return !z;
        }
    }

    @Override
    public final boolean matches(TaskSpec taskSpec) {
        int i = this.kind;
        boolean matched = false;
        TaskConstraints constraints = taskSpec.constraints;
        switch (i) {
            case 0:
                if (constraints.requiresBatteryNotLow) {
                    return true;
                }
                return false;
            case 1:
                if (constraints.requiresCharging) {
                    return true;
                }
                return false;
            case 2:
                if (constraints.requiredNetworkType == 2) {
                    return true;
                }
                return false;
            case 3:
                int i3 = constraints.requiredNetworkType;
                // Kind 3 matches network type 3, or type 6 only on API 30 and later; on older
                // releases type 6 does not match.
                if (i3 == 3 || (Build.VERSION.SDK_INT >= 30 && i3 == 6)) {
                    matched = true;
                }
                return matched;
            default:
                if (constraints.requiresStorageNotLow) {
                    return true;
                }
                return false;
        }
    }

    public final boolean matchesState(NetworkState networkState) {
        // Any kind other than 2 returns true unless the network is both connected and not metered.
        if (this.kind != 2) {
            if (networkState.isConnected && !networkState.isMetered) {
                return false;
            }
            return true;
        }
        // From API 26 on, kind 2 also needs validation; below that, being connected is enough to
        // return false.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!networkState.isConnected || !networkState.isValidated) {
                return true;
            }
            return false;
        } else if (networkState.isConnected) {
            return false;
        } else {
            return true;
        }
    }
}
