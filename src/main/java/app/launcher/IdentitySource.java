package app.launcher;

/** Where an installation's identity comes from: the seed that ids made on this device are tied to. */
public interface IdentitySource {
    String getSeed();
}
