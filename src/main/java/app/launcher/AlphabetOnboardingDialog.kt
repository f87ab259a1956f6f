/*
 * Builds the alphabet onboarding dialog's root view with the view hidden and both handles
 * invisible. On non-tablet layouts it also gives the left and right scrims backgrounds anchored to
 * the start and end edges. Once the view is laid out, the superclass intro animation runs in
 * `scope`. A separate coroutine in `scope` animates the right handle to completion before the left
 * one.
 */
package app.launcher

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.launch

class AlphabetOnboardingDialog(
    host: ActivityHost,
    presenter: DialogPresenter,
    managers: ManagerPayload
) : BaseOnboardingDialog(host, presenter, managers) {

    val rootView: ViewGroup = createRootView().also { view ->
        view.whenLaidOut { startIntroAnimation() }

        val isThread = MathUtils.isTabletLayout(host as LauncherHost)

        val scrimLeft = view.findViewById<View>(R.id.scrim_view_left)!!
        val scrimRight = view.findViewById<View>(R.id.scrim_view_right)!!
        val leftHandle = view.findViewById<View>(R.id.handle_left)!!
        val rightHandle = view.findViewById<View>(R.id.handle_right)!!

        // Scrim backgrounds are set only when `isThread` is false, that is, when
        // `MathUtils.isTabletLayout` reports a non-tablet layout.
        if (!isThread) {
            val scrimColor = context.getColor2(R.color.scrim_intense)
            scrimLeft.background = ScrimFactory.create(scrimColor, Gravity.START)
            scrimRight.background = ScrimFactory.create(scrimColor, Gravity.END)
        }

        view.alpha = 0f
        leftHandle.visibility = View.INVISIBLE
        rightHandle.visibility = View.INVISIBLE

        scope.launch {
            animateHandle(rightHandle)
            animateHandle(leftHandle)
        }
    }

    /**
     * Grows the handle from zero scale over 400 ms, then shrinks it back to zero over 250 ms;
     * `awaitAnimator` suspends until each step ends, so calls run strictly one after another.
     */
    internal suspend fun animateHandle(handle: View) {
        handle.scaleY = 0f
        handle.scaleX = 0f
        handle.pivotX = handle.width / 2f
        handle.pivotY = 0f

        awaitAnimator(handle.animate().scaleX(1f).setInterpolator(Interpolators.enter).setDuration(400).scaleY(1f))


        // Moving the pivot from the top edge to the bottom edge makes the shrink collapse toward
        // the bottom instead of back into the top.
        handle.pivotY = handle.height.toFloat()
        awaitAnimator(
            handle.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(250)
                .setInterpolator(Interpolators.exit)
        )
    }
    override fun getLayoutResId(): Int = R.layout.dialog_alphabet_onboarding

    /**
     * Runs the superclass intro inside a coroutine so it can suspend; `whenLaidOut` triggers it
     * only after layout.
     */
    override fun startIntroAnimation() {
        scope.launch {
            super.startIntroAnimation()
        }
    }
}
