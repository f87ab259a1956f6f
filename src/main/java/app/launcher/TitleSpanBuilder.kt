/*
 * Builds a sheet title as spannable text, with optional leading icons, then turns a configured
 * AppContext into a DialogBuilderResult and hands it to a DialogHolder. Each call to prepareTitle
 * or toString applies the sink lambda to a fresh AppContext, so sink runs again every time.
 * runFlow resolves the host activity, prepares the title, then creates the holder. Closing goes
 * through dismiss, and onHide clears enabled first.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl

class TitleSpanBuilder(val context: Context, val config: TitleConfig,
                       val sink: AppContext.()-> Unit) :
    BasePresenter() {
    companion object {

        @JvmStatic
        fun appendIcon(context: Context, builder: SpannableStringBuilder, image: Drawable, colorAttr: Int?,
                       isProBadge: Boolean) {
            // The drawable is wrapped and mutated so that tinting it does not change other users
            // of the same drawable.
            val wrappedImage = DrawableCompat.wrap(image).mutate()
            val color = colorAttr?.let { ThemeColors.resolveColor(context, it, null, 6) }
            // When colorAttr is null, color stays null and the icon keeps its own colours.
            if (color != null) {
                DrawableCompat.setTint(wrappedImage, color)
            }
            // Appends one space carrying the image span, then a plain space before the title. A
            // pro badge passes 1.8f and any other icon 1.2f, and the last argument is true only
            // when no tint was applied.
            builder.append(" ", CenteredImageSpan(wrappedImage, if (isProBadge) 1.8f else 1.2f, color == null), 0)
                .append(' ')
        }
    }

    suspend fun buildTitle(context: Context, fl: AppContext): SpannableStringBuilder {
        // A null title throws IllegalStateException.
        val t = fl.title ?: error("Title cannot be null")
        val ssm = SpannableStringBuilder()

        if (fl.showPro) {
            // The pro icon comes first, tinted with primaryColor and never drawn as a badge. The
            // !! throws if the drawable cannot be loaded.
            appendIcon(context, ssm, ContextCompat.getDrawable(context, R.drawable.ic_ip_act_niagara_pro)!!, R.attr.primaryColor, false)
        }

        // The provider's result is cast to Drawable?, so a null result adds no icon. With no
        // provider the title is returned at once, so both paths end with the title after any
        // icons.
        fl.titleProvider?.let {
            (it.invoke(context) as Drawable?)?.let { ico ->
                appendIcon(context, ssm, ico, null, fl.showProBadge)
            }
        } ?: return ssm.append(t)

        return ssm.append(t)
    }

    suspend fun prepareTitle(context: Context): DialogBuilderResult {
        // Applying sink fills in this AppContext, and every later field read comes from this one
        // instance.
        val fl = AppContext(this, this.context, config.hapticsManager).apply(sink)
        val t = fl.positiveButtonText
        val ssm = buildTitle(context, fl)
        val items = DialogBuilderResult(ssm, fl.message, fl.onPositiveButtonPressed, fl.onNegativeButtonPressed,
            fl.onDialogClosed, t, fl.positiveButtonSecondaryText, fl.positiveButtonClearsPreviousDialog,
            fl.positiveButtonClearsDialogGroupFromBackstack, fl.negativeButtonText, fl.titleProvider,
            fl.tintSmallImage, fl.allowLinksInMessage, fl.isMessageSelectable, fl.contentViewLayoutRes,
            fl.onContentViewInitialized as kotlin.Function<*>?, fl.showProBadge, fl.fullyExpandOnOpen,
            fl.closeOnPositiveButtonPress, fl.closeOnNegativeButtonPress)
        items.neutralButtonText = fl.neutralButtonText
        items.onNeutralButtonPressed = fl.onNeutralButtonPressed
        return items
    }

    /**
     * The cast throws if the host's activity is not an ActivityHost. That activity then serves as
     * the Context for both prepareTitle and the holder.
     */
    override suspend fun runFlow(tt: DialogHost) = with(DialogManagerImpl.activityOf(tt) as ActivityHost) {
        val r = prepareTitle(this)
        DialogHolder(this, this@TitleSpanBuilder, config, r)
    }

    override fun toString(): String {
        val fl = AppContext(this, context, config.hapticsManager).apply(sink)
        // The title itself is masked; only its presence is shown.
        return "Ssm(t=${if(fl.title !=  null) "***" else null})"
    }
    /**
     * Whether the sheet's closing callback (onDialogClosed) is told when the sheet closes (DialogHolder.onClosed);
     * code that closes the sheet without wanting it heard clears it first.
     */
    @JvmField
    var enabled: Boolean = true

    /** Closes this sheet, its closing heard (the model's onDialogClosed runs, DialogHolder.onClosed). */
    fun onClose() {
        dismiss()
    }

    /** Takes this sheet off screen without its closing heard ([enabled] cleared first). */
    fun onHide() {
        enabled = false
        dismiss()
    }
}
