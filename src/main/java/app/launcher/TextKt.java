package app.launcher;

/** Holds the composite key (TextKt.compositeKey) that names this device to the account server (loadUserData). */
public final class TextKt {
    public static final DeviceIdentity compositeKey = new DeviceIdentity();

    private TextKt() {
    }
}
