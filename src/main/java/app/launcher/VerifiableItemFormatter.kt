package app.launcher

import java.text.DateFormat
import java.util.Date

/** Formats a purchase for the restore-purchase mail body: product, order, date and token, one a line. */
object VerifiableItemFormatter : (VerifiableItem) -> CharSequence {
    override fun invoke(item: VerifiableItem): CharSequence = buildString {
        append("SKU: ").append(item.sku).append('\n')
        append("Order: ").append(item.orderId ?: "none").append('\n')
        append("Time: ").append(DateFormat.getDateTimeInstance().format(Date(item.purchaseTime))).append('\n')
        append("Token: ").append(item.purchaseToken)
    }
}
