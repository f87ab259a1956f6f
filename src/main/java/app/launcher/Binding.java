package app.launcher;

import java.util.Collection;
import java.util.List;

public final class Binding {
    public final ComponentKey key;
    public final BinaryFunction scope;
    public final int kind;
    public List bindings;
    public final Callbacks collector;
    public boolean initialized;

    public Binding(KeyHolder key, BinaryFunction scope, int kind) {
        KeyModeType keyMode = KeyMode.UNSPECIFIED;
        ListHolder emptyList = ListHolder.EMPTY;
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
            if (!Equality.equal(this.key, m.key)) {
                return false;
            } else if (!Equality.equal((ComponentKey) null, (ComponentKey) null)) {
                return false;
            } else {
                KeyModeType keyMode = KeyMode.UNSPECIFIED;
                if (!Equality.equal(keyMode, keyMode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + ((KeyModeType) KeyMode.UNSPECIFIED).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String rendered = BindingKinds.toName(this.kind);
        String nameformedrendered = "'" + CacheOwner.formatTypeList(this.key) + "'";
        KeyModeType keyMode = KeyMode.UNSPECIFIED;
        ChainItem bindingformater = BindingFormatter.INSTANCE;
        return "[" + rendered + ':' + nameformedrendered + (Equality.equal(keyMode, keyMode) ? "" : ",scope:" + keyMode) + (!((Collection) this.bindings).isEmpty() ? ",binds:".concat(CollectionUtils2.join((Iterable) this.bindings, ",", null, null, bindingformater, 30)) : "") + "]";
    }
}
