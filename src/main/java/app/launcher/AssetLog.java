package app.launcher;

/** The one logger of the asset-pack sync. */
public final class AssetLog {
    public static final AssetLogger sink = new AssetLogger("AssetPackManager");

    private AssetLog() {
    }
}
