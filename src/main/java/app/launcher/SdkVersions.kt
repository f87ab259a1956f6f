package app.launcher

import android.os.Build

/** Which platform features this device's Android version has. */
object SdkVersions {
    /** Android 11 (R) or later: the haptic CONFIRM/REJECT constants, the location provider request. */
    @JvmField
    val isAtLeastR: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /** Android 8 (O) or later, where ValueAnimator.areAnimatorsEnabled() can be asked. */
    @JvmField
    val canQueryAnimatorsEnabled: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
