package app.launcher

/** A way to pay at the external checkout ([type] as the checkout names it, e.g. "card"). */
data class PaymentOption(
    val type: String,
)
