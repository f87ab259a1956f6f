package app.launcher;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account's user data as the launcher keeps it (the niagarald data): the account's uuid, the identifier
 * it is linked with (null while the account is not linked) and its customer id at the payment provider.
 * Purchase screen and pro-desync events carry it and compare it by value.
 */
public final class LocationState {
    public final UUID uuid;
    public final String identifier;
    public final String customerId;

    /** The account's id (its uuid), as the custom icon upload names the account. */
    public final UUID getId() {
        return uuid;
    }

    /**
     * The region the account's prices are set for (the pricing overview's body): the country of the device's
     * locale, as the account has no other.
     */
    public final String getLocationCode() {
        return java.util.Locale.getDefault().getCountry();
    }

    public LocationState(UUID uuid, String identifier, String customerId) {
        this.uuid = uuid;
        this.identifier = identifier;
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationState)) {
            return false;
        }
        LocationState that = (LocationState) other;
        return Intrinsics.areEqual(this.uuid, that.uuid)
                && Intrinsics.areEqual(this.identifier, that.identifier)
                && Intrinsics.areEqual(this.customerId, that.customerId);
    }

    @Override
    public final int hashCode() {
        int result = this.uuid == null ? 0 : this.uuid.hashCode();
        result = result * 31 + (this.identifier == null ? 0 : this.identifier.hashCode());
        return result * 31 + (this.customerId == null ? 0 : this.customerId.hashCode());
    }

    @Override
    public final String toString() {
        return "NiagaraldUserData(uuid=" + this.uuid + ", identifier=" + this.identifier + ", customerId=" + this.customerId + ')';
    }

    /**
     * The account's switches as the server's user data gives them (DevicesChangedEvent: whether the
     * internal commands are on, ...); null while no user data has set them, which counts as all off
     * (TaskTracker, ModelHost's internal commands).
     */
    public DevicesChangedEvent devicesChanged;

    /** Reads the user data from the account's session file (loadUserData). */
    public static final LocationStateCompanion Companion = new LocationStateCompanion();
}
