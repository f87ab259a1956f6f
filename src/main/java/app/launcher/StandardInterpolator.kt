package app.launcher

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** The standard easing of the launcher's animations (Material "standard": fast out, slow in). */
@JvmField
val Standard: Interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
