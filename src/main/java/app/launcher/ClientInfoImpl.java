package app.launcher;

/** The value form of {@link ClientInfo} that {@link ClientInfoAdapter} writes. */
public final class ClientInfoImpl extends ClientInfo {
    public final ClientType clientType;
    /** The Android client's details (sdk version, model, device, ...), written as they are. */
    public final Object androidClientInfo;

    public ClientInfoImpl(ClientType clientType, Object androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoImpl)) {
            return false;
        }
        ClientInfoImpl other = (ClientInfoImpl) obj;
        return java.util.Objects.equals(this.clientType, other.clientType) && java.util.Objects.equals(this.androidClientInfo, other.androidClientInfo);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.clientType, this.androidClientInfo);
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
