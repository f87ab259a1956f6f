package app.launcher

import dralalio.launcher.R

/**
 * The message that ends a game of the arcade ([showConfettiAnimation], over the confetti of a new best score):
 * the score with its badge as the title, [message] (the new best, or the best score so far) and an OK button.
 */
class ConfettiMessage(
    @JvmField val newBest: Boolean,
    @JvmField val tile: BounceTile,
    @JvmField val score: Int,
    @JvmField val message: String,
) : (DialogBuilder<Any?>) -> Unit {
    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getString(R.string.arcade_score, BounceTile.badgeFor(score), score))
        builder.setMessage(message, false)
        builder.addOption(builder.getText(R.string.button_okay), true)
    }
}
