package app.launcher

import androidx.annotation.DrawableRes

/**
 * A small badge on a settings row ([ActionItem.badge]): an [icon] with a [text] ("Hidden apps", "Advanced"), or an
 * [icon] with a smaller [badgeIcon] over it (the overview's filter switch).
 */
class FilterItem(
        @JvmField @DrawableRes val icon: Int,
        @JvmField val text: String? = null,
        @JvmField @DrawableRes val badgeIcon: Int? = null
)
