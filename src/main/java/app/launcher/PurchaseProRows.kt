package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R

/** The rows of the purchase screen's feature list (PurchaseProScreen) that fill their own view. */
abstract class PurchaseRow(@JvmField val section: Section, @JvmField val id: Int) : PurchaseBoundRow {
    override fun sortSection(): Section = section

    override fun sortId(): Int = id

    override fun matchesSort(item: Any?): Boolean = PurchaseRows.sameRow(this, item)

    override fun matchesItem(item: Any?): Boolean = item == this

    override fun compareTo(other: Any?): Int = PurchaseRows.compare(this, other)

    protected fun View.text(id: Int, text: CharSequence?) {
        val view = findViewById<TextView>(id)!!
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = text
    }
}

/** Whether a benefit is in Pro now or still being worked on. */
enum class BenefitType {
    BENEFIT,
    WIP,
}

/** A benefit of Pro as a line with a mark: done for a benefit, an hourglass for one to come. */
data class BenefitItem(val rowId: Int, val text: String, val type: BenefitType) : PurchaseRow(Section.BENEFITS, rowId) {
    override fun getLayoutRes(): Int = R.layout.purchase_tile_benefit

    override fun bind(view: View) {
        val mark = if (type == BenefitType.BENEFIT) R.drawable.ic_ip_act_done else R.drawable.ic_ip_act_hourglass
        view.findViewById<ImageView>(R.id.purchase_tile_icon)!!.setImageDrawable(DrawableUtils.loadDrawable(view.context, mark))
        view.text(R.id.purchase_tile_title, text)
        view.text(R.id.purchase_tile_summary, null)
    }
}

/** The colours of a benefit's icon: the icon's and its plate's. */
typealias IconColors = ColorPair

/** The accent of a palette colour pair: its foreground. */
val ColorPair.accent: Int
    get() = foregroundColor

/** The icon of a benefit row, drawn in its colours. */
sealed class BenefitIcon(@JvmField val colors: IconColors) {
    abstract fun drawable(context: Context): Drawable
}

/** A drawable on a plate. */
class DrawableIcon(@JvmField val icon: Drawable, colors: IconColors) : BenefitIcon(colors) {
    override fun drawable(context: Context): Drawable = ThemedDrawable(icon, colors)
}

/** A text (an emoji, say) on a plate. */
class TextIcon(@JvmField val text: String, colors: IconColors) : BenefitIcon(colors) {
    override fun drawable(context: Context): Drawable = TextDrawable(text, colors, null, true, 0.6666667f, false)
}

/**
 * A benefit with an icon, a title and an optional summary: the summary is [summaryRes] where that is set, else
 * [summaryText] (which may hold links).
 */
class IconBenefitItem(
    @JvmField val context: Context,
    rowId: Int,
    @JvmField val icon: BenefitIcon,
    @JvmField val titleRes: Int,
    @JvmField val summaryRes: Int,
    @JvmField val summaryText: CharSequence?,
) : PurchaseRow(Section.BENEFITS, rowId) {
    override fun getLayoutRes(): Int = R.layout.purchase_tile_benefit

    override fun matchesItem(item: Any?): Boolean =
        item is IconBenefitItem && item.titleRes == titleRes && item.summaryRes == summaryRes &&
            item.summaryText.toString() == summaryText.toString()

    override fun bind(view: View) {
        view.findViewById<ImageView>(R.id.purchase_tile_icon)!!.setImageDrawable(icon.drawable(context))
        view.text(R.id.purchase_tile_title, context.getText(titleRes))
        view.text(R.id.purchase_tile_summary, if (summaryRes != 0) context.getText(summaryRes) else summaryText)
        if (summaryText != null) {
            view.findViewById<TextView>(R.id.purchase_tile_summary)!!.movementMethod =
                android.text.method.LinkMovementMethod.getInstance()
        }
    }
}

/** A button of the list (the "learn more" links): its text, and what a tap does. */
class ButtonItem(rowId: Int, @JvmField val text: String, @JvmField val onClick: () -> Unit) :
    PurchaseRow(Section.LEARN_MORE, rowId) {
    override fun getLayoutRes(): Int = R.layout.purchase_tile_button

    override fun matchesItem(item: Any?): Boolean = item is ButtonItem && item.text == text

    override fun bind(view: View) {
        val button = view.findViewById<TextView>(R.id.purchase_tile_button)!!
        button.text = text
        button.setOnClickListener { onClick() }
    }
}

/** A note under the reviews; a tap on it does [onClick] (tells where the reviews come from). */
class DisclaimerItem(rowId: Int, @JvmField val text: CharSequence, @JvmField val onClick: () -> Unit) :
    PurchaseRow(Section.REVIEWS, rowId) {
    override fun getLayoutRes(): Int = R.layout.purchase_tile_disclaimer

    override fun matchesItem(item: Any?): Boolean = item is DisclaimerItem && item.text.toString() == text.toString()

    override fun bind(view: View) {
        view.text(R.id.purchase_tile_title, text)
        view.setOnClickListener { onClick() }
    }
}

/** A common question with its answer and, where it has one, a link ([linkLabel] opens [linkUrl]). */
class FaqItem(
    rowId: Int,
    @JvmField val question: String,
    @JvmField val answer: String,
    @JvmField val linkUrl: String?,
    @JvmField val linkLabel: String? = null,
) : PurchaseRow(Section.FAQ, rowId) {
    /** Whether the answer shows under the question (ItemViewHolder2's FAQ row turns its indicator for it). */
    @JvmField var expanded: Boolean = false

    override fun getLayoutRes(): Int = R.layout.purchase_tile_faq

    override fun matchesItem(item: Any?): Boolean = item is FaqItem && item.question == question

    override fun bind(view: View) {
        view.text(R.id.purchase_tile_title, question)
        view.text(R.id.purchase_tile_summary, answer)
        val link = view.findViewById<TextView>(R.id.purchase_tile_button)!!
        val hasLink = linkUrl != null && linkLabel != null
        link.visibility = if (hasLink) View.VISIBLE else View.GONE
        link.text = linkLabel
        link.setOnClickListener(if (hasLink) View.OnClickListener { DialogUtils.openUrl(it.context, linkUrl) } else null)
    }
}

/** The store's overall rating above the reviews: five stars in [color] and the number of ratings ([text]). */
class OverallRatingItem(@JvmField val text: String, @JvmField val color: Int, @JvmField val star: Drawable) :
    PurchaseRow(Section.REVIEWS, 0) {
    override fun getLayoutRes(): Int = R.layout.purchase_tile_overall_rating

    override fun matchesItem(item: Any?): Boolean = item is OverallRatingItem && item.text == text

    override fun bind(view: View) {
        view.findViewById<ImageView>(R.id.purchase_tile_icon)!!.setImageDrawable(star)
        view.text(R.id.purchase_tile_title, text)
        view.findViewById<TextView>(R.id.purchase_tile_title)!!.setTextColor(color)
        view.text(R.id.purchase_tile_summary, view.context.getString(R.string.overall_rating_description))
    }
}

/** A user's review as the screen lists it: its author, text and rating (of five stars). */
data class Review(val author: String, val text: String, val rating: Int)

/** A review row with its author's avatar ([ReviewTile]). */
typealias ReviewItem = ReviewTile

/** A review row that also shows its rating (ContentViewHolder's type 1 binds it). */
typealias RatedReviewItem = RatingReviewItem

/**
 * A review row that also shows its rating as [starCount] filled stars of five (the others [emptyStar]); its text
 * shows in full once [expanded] (a tap expands it, ReviewClickListener kind 6).
 */
class RatingReviewItem(
    rowId: Int,
    @JvmField val authorName: String,
    @JvmField val text: String,
    avatar: Drawable,
    @JvmField val expanded: Boolean,
    @JvmField val starCount: Int,
    @JvmField val filledStar: Drawable,
    @JvmField val emptyStar: Drawable,
) : ReviewTile(rowId, authorName, text, avatar, expanded) {
    override fun getLayoutId(): Int = R.layout.purchase_tile_review_item

    /** This review with its text in full ([expanded]) or cut to three lines. */
    fun withExpanded(expanded: Boolean): RatingReviewItem =
        RatingReviewItem(position, authorName, text, icon, expanded, starCount, filledStar, emptyStar)
}

/**
 * [count] colours spread evenly around the colour wheel, for rows that show their icons side by side: row
 * [colorsAt] index i gets the i-th (wrapping around), a full colour on a light plate of it.
 */
class ColorPalette(@JvmField val count: Int) {
    fun colorsAt(context: Context, index: Int): IconColors {
        val hue = 360f * (index % count) / count
        val accent = Color.HSVToColor(floatArrayOf(hue, 0.6f, 0.85f))
        val plate = Color.HSVToColor(0x33, floatArrayOf(hue, 0.6f, 0.85f))
        return IconColors(accent, plate)
    }
}
