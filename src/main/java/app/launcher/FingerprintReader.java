package app.launcher;

/** A named fingerprint source; SwitchLambda kind 10 gives its name as shown (FlagConfig.format). */
public final class FingerprintReader {
    public final String name;

    public FingerprintReader(String name) {
        this.name = name;
    }
}
