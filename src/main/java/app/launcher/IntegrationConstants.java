package app.launcher;

import android.net.Uri;

/**
 * The addresses of the Sesame integration: the Sesame app's provider that says, for a package, whether
 * its integration is enabled, and the authority of this launcher's provider of shortcut icons
 * ({@link SesameIconsProvider}, set from the package name when the bridge starts).
 */
public final class IntegrationConstants {
    public static final Uri contentUri = Uri.parse("content://ninja.sesame.app.edge.integration/integration");
    public static String iconsAuthority = "dralalio.launcher.sesame-lib.icons";

    private IntegrationConstants() {
    }
}
