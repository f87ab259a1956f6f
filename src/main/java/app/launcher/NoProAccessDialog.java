/*
 * Error dialog for an account that lacks Pro access although a store purchase is recorded. The
 * message is a fixed mismatch line, set in monospace when a permission flag is on, followed by an
 * empty line and a localized prompt to contact the developer. One button opens information through
 * the overlay scope and info target. The other starts contact through the tracker and user data.
 */
package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.io.IOException;

public final class NoProAccessDialog extends DialogBase {
    public static final DialogCompanion Companion = new DialogCompanion();

    private static SpannableStringBuilder buildMessage(PurchaseHost host) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        CharSequence charSequence = "No Pro access via Niagara ID but purchased according to Google Play";
        if (PermissionFlags.purchasedOnly) {
            SpannableString spannableString = SpannableString.valueOf("No Pro access via Niagara ID but purchased according to Google Play");
            charSequence = spannableString;
            IntRange range = new IntRange(0, charSequence.length());
            SpanSupport.prepare();
            // Flag 17 is SPAN_INCLUSIVE_INCLUSIVE. The range ends at the text length, so the span
            // covers the whole line.
            spannableString.setSpan(TypefaceSpans.create(Typeface.MONOSPACE), range.getStart(), range.getEndInclusive(), 17);
        }
        spannableStringBuilder.append(charSequence);
        spannableStringBuilder.append('\n');
        spannableStringBuilder.append('\n');
        spannableStringBuilder.append(((ActivityHost) host).getString(R.string.purchase_failed_contact_developer));
        return spannableStringBuilder;
    }

    public NoProAccessDialog(PurchaseHost host, DesyncUserData userData, AnalyticsTracker tracker, OverlayScope scope, InfoTarget infoTarget) throws IOException {
        super(host, scope, R.string.account_error_title, 0, buildMessage(host),
                new DialogButton(R.string.dialog_notifications_broken_info_button, new WallpaperActionFunction(scope, 8, infoTarget)),
                new DialogButton(R.string.purchase_failed_button_contact, new WallpaperActionFunction(tracker, 9, userData)),
                false, 280);
    }
}
