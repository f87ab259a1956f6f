package app.launcher

import android.transition.Fade

/** The transition the home screen's content fades out and in with around the arcade game ([TransitionController]). */
object DefaultTransition : Fade()
