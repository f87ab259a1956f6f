/*
 * Pairs a LocationState with an email address. equals compares both fields through
 * Intrinsics.areEqual, which accepts nulls, while hashCode calls each field's hashCode directly.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataWithEmail {
    public final String emailAddress;
    public final LocationState userData;

    public UserDataWithEmail(LocationState locationState, String str) {
        this.userData = locationState;
        this.emailAddress = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDataWithEmail)) {
            return false;
        }
        UserDataWithEmail userDataWithEmail = (UserDataWithEmail) obj;
        return Intrinsics.areEqual(this.userData, userDataWithEmail.userData) && Intrinsics.areEqual(this.emailAddress, userDataWithEmail.emailAddress);
    }

    @Override
    public final int hashCode() {
        // This requires both fields to be non-null. For example, a userData hash of 2 and an email
        // hash of 5 give 2 × 31 + 5 = 67.
        return this.emailAddress.hashCode() + (this.userData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NiagaraldUserDataWithEmail(userData=" + this.userData + ", emailAddress=" + this.emailAddress + ")";
    }
}
