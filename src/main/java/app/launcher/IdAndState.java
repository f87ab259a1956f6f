/*
 * Value pair of an item id and its state, with equality, hashing and a readable string built over
 * both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public final String itemId;
    public final ItemState state;

    public IdAndState(ItemState itemState, String str) {
        this.itemId = str;
        this.state = itemState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        // Ids are compared with null-safe equality and states by reference.
        return Intrinsics.areEqual(this.itemId, idAndState.itemId) && this.state == idAndState.state;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the id hash plus the state hash, covering the same two fields that
        // equals compares.
        return this.state.hashCode() + (this.itemId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IdAndState(id=" + this.itemId + ", state=" + this.state + ")";
    }
}
