package app.launcher

import android.os.Build
import java.util.Locale

/**
 * A diagnostics text dialog's request built from the reporter's context: [kind] 0 lists the device,
 * Android build, app version, locale and display of the running launcher.
 */
class EnvironmentTelemetry(
    @JvmField val reporter: DiagnosticsReporter,
    @JvmField val kind: Int,
) {
    val title: String
        get() = when (kind) {
            0 -> "Environment"
            else -> "Diagnostics"
        }

    /** The report's text, read when the dialog is shown. */
    val message: CharSequence
        get() = when (kind) {
            0 -> environment()
            else -> throw IllegalStateException("Unknown report $kind")
        }

    private fun environment(): String {
        val context = reporter.context
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val metrics = context.resources.displayMetrics
        val configuration = context.resources.configuration
        return buildString {
            append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
            append(" (").append(Build.DEVICE).append(")\n")
            append("Android: ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n")
            append("Build: ").append(Build.FINGERPRINT).append('\n')
            append("App: ").append(packageInfo.versionName).append(" (").append(packageInfo.longVersionCode).append(")\n")
            append("Locale: ").append(Locale.getDefault().toLanguageTag()).append('\n')
            append("Display: ").append(metrics.widthPixels).append('x').append(metrics.heightPixels)
            append(" @ ").append(metrics.densityDpi).append("dpi\n")
            append("Font scale: ").append(configuration.fontScale)
        }
    }

    override fun toString(): String = "$title\n$message"
}
