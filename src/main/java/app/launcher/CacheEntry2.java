package app.launcher;

/**
 * A stored installation entry: its id, the auth token issued for it, when that token was made
 * (epoch seconds) and how many seconds it stays valid.
 */
public final class CacheEntry2 {
    public final String data;
    public final String token;
    public final long createdAt;
    public final long ttl;

    public CacheEntry2(String data, String token, long createdAt, long ttl) {
        this.data = data;
        this.token = token;
        this.createdAt = createdAt;
        this.ttl = ttl;
    }

    /** Where the entry stands with the registration server. */
    public RegistrationStatus status;

    public CacheEntry2(String data, RegistrationStatus status, String token, long createdAt, long ttl) {
        this(data, token, createdAt, ttl);
        this.status = status;
    }
}
