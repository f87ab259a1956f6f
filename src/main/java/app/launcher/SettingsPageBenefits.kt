package app.launcher

import android.graphics.drawable.Drawable

/*
 * The rows of the Pro benefits page as ProUpsell adds them to a SettingsPage (the page SettingsTask's
 * case 20 shows under the benefits title, with the free-version button below).
 */

/** A string resource in the page's context. */
fun SettingsPage.getString(resId: Int): String = context.getString(resId)

/** The page's explanatory message: a notice row, selectable or not. */
fun SettingsPage.setMessage(message: CharSequence, selectable: Boolean) = addNotice(message, selectable)

/** One benefit: a row with its [title], its explanation ([message]) and [icon], standing for [tag]. */
fun SettingsPage.showBenefitItem(tag: Any?, title: CharSequence, message: CharSequence, icon: Drawable?) {
    tiles.add(SettingsPage.Row(SettingsPage.Row.NOTICE, tag, title, message, icon, false, null))
}

/** A button row with [title] and [description] that runs [onClick] (with the page) when tapped. */
fun SettingsPage.showFeaturePreview(title: CharSequence, description: CharSequence?, onClick: UnaryCallback) {
    tiles.add(SettingsPage.Row(SettingsPage.Row.BUTTON, null, title, description, null, false, onClick))
}
