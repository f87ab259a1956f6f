package app.launcher

import android.content.Context

/** What a tip card is made with: the context, the active tip it shows and the card builder. */
class TutorialContext(
    @JvmField val context: Context,
    @JvmField val tutorial: Any?,
    @JvmField val cardFactory: TutorialCardFactory,
)
