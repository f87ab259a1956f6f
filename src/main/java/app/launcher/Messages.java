package app.launcher;

import dralalio.launcher.R;

/** Texts of the launcher's one-line notices, by what they tell. */
public final class Messages {
    /** Shown to a Play Store install asking to restore its purchase: Google Play keeps and restores it. */
    public static final int premiumNotice = R.string.purchase_restore_play_store_notice;

    private Messages() {
    }
}
