package app.launcher;

/**
 * A crash report's signal: the signal's name, its code and the fault address.
 */
public final class Address extends BaseMarker3 {
    public final String name;
    public final String code;
    public final long address;

    public Address(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address other = (Address) obj;
        return this.name.equals(other.name) && this.code.equals(other.code) && this.address == other.address;
    }

    @Override
    public final int hashCode() {
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003)
                ^ ((int) (this.address ^ (this.address >>> 32)));
    }

    @Override
    public final String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
