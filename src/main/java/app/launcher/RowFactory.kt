package app.launcher

import android.content.Context
import android.view.View

/**
 * Builds a screen's action rows (AppSelectionPresenter's "sort by usage", "restore order", "create folder"
 * ...): a row with a label and an icon (string and drawable resources) shown under its [section] header,
 * on the tile view type [style], that runs [action] when tapped while [enabled]. It is the ViewFactory the
 * list screens (SectionProvider) are built with.
 */
class RowFactory(@JvmField val context: Context, @JvmField val resultResolver: ResultResolver) : ViewFactory {

    fun create(
        titleRes: Int,
        iconRes: Int,
        action: Function4<Any?, Any?, Any?, Any?, Any?>,
        section: ComparableKey2,
        style: Int = 0,
        enabled: Boolean = true
    ): AlarmIcon = SectionActionRow(context.getString(titleRes), iconRes, style, enabled, section, context, resultResolver, action)

    /** An [ActionItem] that sits under its [section] header and hands its action the row itself. */
    class SectionActionRow(
        label: CharSequence,
        icon: Int,
        style: Int,
        enabled: Boolean,
        @JvmField val section: ComparableKey2,
        context: Context,
        resultResolver: ResultResolver,
        @JvmField val action: Function4<Any?, Any?, Any?, Any?, Any?>
    ) : ActionItem(label, null, icon, CodePointUtils.fallbackKey(), style, enabled, context, resultResolver, null) {

        override fun getKey(): ComparableKey2 = section

        override fun onItemAction(container: ItemHolderParams?, holder: TileViewHolder?, view: View?) {
            if (isEnabled()) {
                action.invoke(container, view, this, holder)
            }
        }
    }
}
