/*
 * Builds the community settings page as a child of a parent screen. Four social links (Discord,
 * Twitter, Medium, Telegram) and Reddit get tinted badge icons from buildIconItem, while share,
 * rate, contact, translations, credits and press kit get plain drawable icons. Every item hands
 * this screen and an integer code to a SettingsItemClickListener. buildScreen both returns the
 * finished screen and adds it to the parent builder.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class CommunityScreen extends BasePreferenceScreen {
    public final OffersBundle dependencies;
    public final MediaRepository colorSet;
    public final SyncScope navigator;

    /**
     * The base receives the payload and "KEY_SCREEN_COMMUNITY"; the three collaborators are only
     * stored here as public final fields.
     */
    public CommunityScreen(Payload payload, OffersBundle dependencies, MediaRepository colorSet, SyncScope navigator) {
        super(payload, "KEY_SCREEN_COMMUNITY");
        this.dependencies = dependencies;
        this.colorSet = colorSet;
        this.navigator = navigator;
    }

    /**
     * Loads the drawable through the passed context but resolves colorRes through the inherited
     * this.context, then pairs white with that color and wraps both with the factor 1.5F.
     */
    public final BadgedDrawable buildIconItem(Context context, int drawableRes, int colorRes) {
        Drawable drawable = context.getDrawable(drawableRes);
        ColorPair colorSet = new ColorPair(Color.WHITE, Api23Helper.getColor(this.context, colorRes));
        return new BadgedDrawable(drawable, colorSet, 1.5F);
    }

    /**
     * This returns "pref_screen_community", which differs from the key given to the base
     * constructor; the two strings are not interchangeable.
     */
    @Override
    public final String getKey() {
        return "pref_screen_community";
    }

    @Override
    public final PreferenceScreen buildScreen(
            ActivityHost activity,
            PreferenceScreenBuilder parentScreenBuilder
    ) {
        // The child builder is linked to the parent builder and keyed by the inherited screenKey.
        PreferenceScreenBuilder screenBuilder = new PreferenceScreenBuilder(parentScreenBuilder, this.screenKey);
        screenBuilder.titleRes = R.string.pref_category_community;
        screenBuilder.iconRes = R.drawable.ic_ip_act_hand_waving;
        // Keeps the screen's own icon expanded rather than collapsed.
        screenBuilder.collapseIcon = false;

        // The second listener argument selects which action the item triggers.
        ActionPreference discordItem = new ActionPreference("KEY_DISCORD");
        discordItem.titleRes = R.string.pref_discord;
        discordItem.summaryRes = R.string.pref_discord_summary_new;
        discordItem.icon = this.buildIconItem(activity, R.drawable.ic_logo_discord_foreground_svg,
                R.color.discord);
        // Codes are not in display order: the items below use 7, 8, 9, 10, then 1 to 6. Changing a
        // number sends that item's click to a different action.
        discordItem.onClickListener = new SettingsItemClickListener(this, 0);
        screenBuilder.addItem(discordItem);

        ActionPreference twitterItem = new ActionPreference("KEY_TWITTER");
        twitterItem.titleRes = R.string.pref_twitter;
        twitterItem.summaryRes = R.string.pref_twitter_summary;
        twitterItem.icon = this.buildIconItem(activity, R.drawable.ic_logo_twitter_foreground, R.color.twitter);
        twitterItem.onClickListener = new SettingsItemClickListener(this, 7);
        screenBuilder.addItem(twitterItem);

        ActionPreference mediumItem = new ActionPreference("KEY_MEDIUM");
        mediumItem.titleRes = R.string.pref_medium;
        mediumItem.summaryRes = R.string.pref_medium_summary;
        mediumItem.icon = this.buildIconItem(activity, R.drawable.ic_logo_medium_foreground, R.color.medium);
        mediumItem.onClickListener = new SettingsItemClickListener(this, 8);
        screenBuilder.addItem(mediumItem);

        ActionPreference telegramItem = new ActionPreference("KEY_TELEGRAM");
        telegramItem.titleRes = R.string.pref_telegram_group;
        telegramItem.summaryRes = R.string.pref_telegram_group_summary;
        telegramItem.icon = this.buildIconItem(activity, R.drawable.ic_logo_telegram_foreground,
                R.color.telegram);
        telegramItem.onClickListener = new SettingsItemClickListener(this, 9);
        screenBuilder.addItem(telegramItem);

        ActionPreference redditItem = new ActionPreference("KEY_REDDIT");
        redditItem.titleRes = R.string.pref_reddit;
        redditItem.summaryRes = R.string.pref_reddit_summary;
        redditItem.icon = this.buildIconItem(activity, R.drawable.ic_logo_reddit_foreground_svg,
                R.color.reddit);
        redditItem.onClickListener = new SettingsItemClickListener(this, 10);
        screenBuilder.addItem(redditItem);

        ActionPreference shareItem = new ActionPreference("KEY_SHARE_APP");
        // From here on, titles are resolved to strings immediately through the inherited context
        // instead of being set as resource ids.
        Context context = this.context;
        shareItem.title = context.getString(R.string.pref_share);
        // Plain iconRes is set here instead of a BadgedDrawable, so these items are not tinted.
        shareItem.iconRes = R.drawable.ic_ip_act_share;
        shareItem.onClickListener = new SettingsItemClickListener(this, 1);
        screenBuilder.addItem(shareItem);

        ActionPreference rateItem = new ActionPreference("KEY_RATE");
        rateItem.title = context.getString(R.string.pref_rate);
        rateItem.iconRes = R.drawable.ic_ip_act_star;
        rateItem.onClickListener = new SettingsItemClickListener(this, 2);
        screenBuilder.addItem(rateItem);

        ActionPreference contactItem = new ActionPreference("KEY_CONTACT_VIA_MAIL");
        contactItem.title = context.getString(R.string.pref_contact_us);
        contactItem.iconRes = R.drawable.ic_ip_act_mail;
        contactItem.onClickListener = new SettingsItemClickListener(this, 3);
        screenBuilder.addItem(contactItem);

        ActionPreference translationsItem = new ActionPreference("KEY_TRANSLATIONS");
        // Unlike its neighbours, this item keeps a title resource id rather than a resolved
        // string.
        translationsItem.titleRes = R.string.pref_translations;
        translationsItem.iconRes = R.drawable.ic_ip_act_translate;
        translationsItem.onClickListener = new SettingsItemClickListener(this, 4);
        screenBuilder.addItem(translationsItem);

        ActionPreference creditsItem = new ActionPreference("KEY_CREDITS");
        creditsItem.title = context.getString(R.string.pref_credits);
        creditsItem.iconRes = R.drawable.ic_ip_act_popcorn;
        creditsItem.onClickListener = new SettingsItemClickListener(this, 5);
        screenBuilder.addItem(creditsItem);

        ActionPreference pressKitItem = new ActionPreference("KEY_PRESS_KIT");
        pressKitItem.title = context.getString(R.string.pref_press_kit);
        pressKitItem.iconRes = R.drawable.ic_ip_act_presentation;
        pressKitItem.onClickListener = new SettingsItemClickListener(this, 6);
        screenBuilder.addItem(pressKitItem);

        // The built screen must also be added to the parent; without that step it would be
        // returned but never shown under the parent.
        PreferenceScreen screen = screenBuilder.build();
        parentScreenBuilder.addItem(screen);
        return screen;
    }
}
