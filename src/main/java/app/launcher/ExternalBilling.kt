package app.launcher

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The countries where the store's billing takes no payments, so the Pro purchase goes the external way. */
private val externalBillingCountries = setOf("ru", "by")

/**
 * Whether the Pro purchase must go through the external (web) checkout on this device
 * (PurchaseViewModel.isPurchaseAvailable): the SIM's or network's country is one where store billing takes
 * no payments.
 */
fun needsExternalBilling(context: Context): Boolean {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
    val country = telephony.simCountryIso.takeUnless { it.isNullOrEmpty() } ?: telephony.networkCountryIso
    return country != null && country.lowercase(Locale.ROOT) in externalBillingCountries
}
