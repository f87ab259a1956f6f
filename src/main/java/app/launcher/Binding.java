/*
 * Binding describes one injectable definition: a class key, a two-argument function held in scope,
 * an integer kind, a list of entries that starts empty, and a new Callbacks collector for each
 * instance. Equality and hashing rest on the key alone, so bindings with the same key but
 * different kinds or functions count as equal. toString renders the kind name and the quoted full
 * class name, and adds the joined entries only when the list is non-empty.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Binding {
    public final ClassReference key;
    public final Function2 scope;
    public final int kind;
    /**
     * Starts as an immutable empty list, so new entries must come from assigning a new list;
     * adding to the initial one throws.
     */
    public List bindings;
    public final Callbacks collector;
    public boolean initialized;

    public Binding(ClassReference key, Function2 scope, int kind) {
        KeyQualifier keyMode = KeyMode.UNSPECIFIED;
        List emptyList = Collections.emptyList();
        this.key = key;
        this.scope = scope;
        this.kind = kind;
        this.bindings = emptyList;
        this.collector = new Callbacks();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            Binding m = (Binding) obj;
            // Only this check can fail; the two after it compare a value with itself.
            if (!Intrinsics.areEqual(this.key, m.key)) {
                return false;
            } else if (!Intrinsics.areEqual((ClassReference) null, (ClassReference) null)) {
                return false;
            } else {
                KeyQualifier keyMode = KeyMode.UNSPECIFIED;
                if (!Intrinsics.areEqual(keyMode, keyMode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same input as equals: the key's hash times 31, plus the hash of the
        // constant UNSPECIFIED.
        int result = this.key.hashCode();
        result = result * 31 + ((KeyQualifier) KeyMode.UNSPECIFIED).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String rendered = BindingKinds.toName(this.kind);
        String nameformedrendered = "'" + ClassKeys.fullName(this.key) + "'";
        KeyQualifier keyMode = KeyMode.UNSPECIFIED;
        Function1 bindingformater = BindingFormatter.INSTANCE;
        return "[" + rendered + ':' + nameformedrendered + (Intrinsics.areEqual(keyMode, keyMode) ? "" : ",scope:" + keyMode) + (!((Collection) this.bindings).isEmpty() ? ",binds:".concat(ListUtils.join((Iterable) this.bindings, ",", null, null, bindingformater, 30)) : "") + "]";
    }
}
