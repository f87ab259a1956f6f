/*
 * Tracks which onboarding and promotion cues have been handled, as a bitmask kept in
 * SharedPreferences, and builds the prompt shown for each cue. Each cue owns one bit in the cue
 * table, and a set bit means the cue is done, so shouldShowFlag hides it. The constructor loads
 * the mask, works out which bits apply to this device and tier, and schedules a
 * DialogActionHandler if any of them is still clear. It then subscribes to premium changes and
 * remote-config refreshes. updateFlags changes the mask, stores it and hands the matching cue to
 * the dispatcher.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Build;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;
import java.util.List;

public final class OnboardingController2 implements VersionedSource, FontSettingsListener, PreferenceRefreshable, MigrationHost, CoroutineDispatcherHolder {
    /**
     * Pairs of a single-bit value and its cue. Both lookups scan this list in order and stop at
     * the first match, so a duplicate bit or event would be shadowed by its earlier entry.
     */
    public final List cues;
    public final ContextHelper host;
    public final RemoteConfig settings;
    public final SharedPreferences preferences;
    public final ActionRepository environment;
    public final ChatRepository dispatcher;
    public final DialogHost scheduler;
    public final AnalyticsTracker analytics;
    public final ManagerPayload timer;
    public final AlarmWorker handler;
    /**
     * Bitmask of handled cues, where a set bit hides the cue. updateFlags stores it back under the
     * ONBOARDING_FLAGS key each time it changes it.
     */
    public long flags;

    public OnboardingController2(ContextHelper host, RemoteConfig settings, SharedPreferences preferences, ActionRepository environment, ChatRepository dispatcher, DialogHost scheduler, AnalyticsTracker analytics, ManagerPayload timer, AlarmWorker handler) {
        this.host = host;
        this.settings = settings;
        this.preferences = preferences;
        this.environment = environment;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.timer = timer;
        this.handler = handler;
        // A fresh install starts from 108473. By the cue table this already has bits 1, 8, 16, 32,
        // 128, 256, 512, 1024, 8192, 32768 and 65536 set, which leaves 4, 64, 2048, 4096 and 16384
        // pending.
        this.flags = preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 108473L);
        Pair[] pairs = new Pair[16];
        pairs[0] = new Pair(1L, LauncherEvent.PRO_ONBOARDING_CALENDAR);
        pairs[1] = new Pair(4L, LauncherEvent.PRO_PROMOTION);
        pairs[2] = new Pair(8L, LauncherEvent.HIDE_APPS_ONBOARDING);
        pairs[3] = new Pair(16L, LauncherEvent.NOTIFICATION_ONBOARDING);
        pairs[4] = new Pair(32L, LauncherEvent.LEFT_ALPHABET_ONBOARDING);
        pairs[5] = new Pair(64L, LauncherEvent.ONBOARDING_BUNDLE);
        pairs[6] = new Pair(128L, LauncherEvent.SEARCH_GESTURE_CHANGED);
        pairs[7] = new Pair(256L, LauncherEvent.FAMILIARIZE_ONBOARDING);
        pairs[8] = new Pair(512L, LauncherEvent.SETTINGS_ONBOARDING);
        pairs[9] = new Pair(1024L, LauncherEvent.PRO_ONBOARDING_WEATHER);
        pairs[10] = new Pair(2048L, LauncherEvent.WELLBEING_ANALYTICS_OPT_IN);
        pairs[11] = new Pair(4096L, LauncherEvent.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12);
        pairs[12] = new Pair(8192L, LauncherEvent.PRO_ONBOARDING_ENABLE_MEDIA_SECTION);
        pairs[13] = new Pair(16384L, LauncherEvent.PRO_ONBOARDING_BUNDLE);
        pairs[14] = new Pair(32768L, LauncherEvent.PRO_ONBOARDING_ICON_ASSISTANT);
        pairs[15] = new Pair(65536L, LauncherEvent.PRO_ONBOARDING_LINK_EMAIL);
        this.cues = CollectionsKt.listOf(pairs);
        // Local mask of the cues that apply here, separate from the field. Free users get 3064,
        // which is bits 8 through 2048 except 1024. Premium users get 126969, which is every table
        // bit except 4 and 4096.
        long flags;
        if (!((FeatureFlags) environment).isPremium()) {
            flags = 3064L;
        } else {
            flags = 126969L;
        }
        // Remote config can veto the wellbeing cue. Any value other than Boolean.TRUE, including a
        // missing one, clears bit 2048 from the candidates.
        if ((flags & 2048L) == 2048L && !Intrinsics.areEqual(((RemoteConfigImpl) settings).getValue("allow_wellbeing_opt_in_prompt"), Boolean.TRUE)) {
            flags &= -2049;
        }
        Boolean showLinkEmailTip = ((RemoteConfigImpl) settings).getValue("show_link_email_tip");
        // The link-email tip gets the same treatment: a null value counts as false and clears bit
        // 65536.
        if ((flags & 65536L) == 65536L && !(showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false)) {
            flags &= -65537;
        }
        // Xiaomi devices running MIUI 12 or later
        if (StringsKt.equals(Build.MANUFACTURER, "xiaomi", true) && BuildFlags.miuiEnabled) {
            // An incremental build such as V12.5.1 yields the text between the leading V and the
            // first dot, here 12, which meets the threshold and adds bit 4096. A missing V, no
            // dot, or a non-numeric major version leaves the bit out.
            String incremental = Build.VERSION.INCREMENTAL;
            if (StringsKt.startsWith(incremental, 'V', false)) {
                int dotIndex = StringsKt.indexOf(incremental, '.', 0, false);
                if (dotIndex >= 0) {
                    Integer majorVersionInt = StringsKt.toIntOrNull(incremental.substring(1, dotIndex));
                    if (majorVersionInt != null && majorVersionInt.intValue() >= 12) {
                        flags |= 4096L;
                    }
                }
            }
        }
        // Schedules the follow-up only if at least one candidate bit is still clear in the stored
        // mask. For example, a free user whose mask already holds every bit of 3064 gets nothing
        // scheduled.
        if ((this.flags & flags) != flags) {
            DelayUtils.schedule(flags, new DialogActionHandler(this, 5));
        }
        // Subscribes for premium changes through DelayUtils, then adds itself to the remote-config
        // listener list. This comes after every field is assigned.
        DelayUtils.observe(environment, this);
        ((RemoteConfigImpl) settings).listeners.add(this);
    }

    /**
     * Maps each cue to a prompt spec built by Hashing.create from a message string, a button
     * label, an icon and an OnboardingCallback. Each callback is tagged with a distinct integer,
     * and the other arguments are passed as written. An event with no case here, such as
     * PRO_PROMOTION from the cue table, throws SwitchCaseException.
     */
    @Override
    public final TextItem createDialog(LauncherEvent event, final PromptOwner owner) {
        TextItem spec;
        switch (event) {
            case PRO_ONBOARDING_WEATHER:
                spec = Hashing.create(owner.host, owner, R.string.weather_enable_prompt, null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_sun, null, new OnboardingCallback(this, 0), 212);
                break;
            case WELLBEING_ANALYTICS_OPT_IN:
                spec = Hashing.create(owner.host, owner, R.string.wellbeing_research_opt_in, null, R.string.button_more, null, R.drawable.ic_ip_act_volunteer_activism, null, new OnboardingCallback(this, 1), 212);
                break;
            case PRO_ONBOARDING_ENABLE_MEDIA_SECTION:
                spec = Hashing.create(owner.host, owner, R.string.music_apps_introduction, null, R.string.button_more, null, R.drawable.ic_ip_cat_music, null, new OnboardingCallback(this, 2), 212);
                break;
            case PRO_ONBOARDING_BUNDLE:
                spec = Hashing.create(owner.host, owner, R.string.pro_bundle, null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_niagara_pro, null, new OnboardingCallback(this, 3), 212);
                break;
            case PRO_ONBOARDING_ICON_ASSISTANT:
                spec = Hashing.create(owner.host, owner, R.string.icon_assistant_benefit, null, R.string.button_okay, null, R.drawable.ic_ip_act_pen_tool, null, new OnboardingCallback(this, 4), 212);
                break;
            case PRO_ONBOARDING_LINK_EMAIL:
                spec = Hashing.create(owner.host, owner, R.string.account_add_email_dialog_title, null, R.string.button_learn_more, null, R.drawable.ic_ip_act_mail, null, new OnboardingCallback(this, 5), 212);
                break;
            case HIDE_APPS_ONBOARDING:
                spec = Hashing.create(owner.host, owner, R.string.hide_apps_optimize_app_list, null, R.string.button_sure, null, R.drawable.ic_ip_act_clean_up, null, new OnboardingCallback(this, 6), 212);
                break;
            case NOTIFICATION_ONBOARDING:
                spec = Hashing.create(owner.host, owner, R.string.notification_onboarding_title, null, R.string.button_enable, null, R.drawable.ic_ip_act_message, null, new OnboardingCallback(this, 7), 212);
                break;
            case LEFT_ALPHABET_ONBOARDING:
                spec = Hashing.create(owner.host, owner, R.string.left_alphabet_onboarding_message, null, R.string.button_okay, null, R.drawable.ic_ip_act_arrow_back, null, new OnboardingCallback(this, 9), 212);
                break;
            case ONBOARDING_BUNDLE:
                spec = Hashing.create(owner.host, owner, R.string.onboarding_bundle, null, R.string.button_show_me_how, null, R.drawable.ic_ip_act_light_bulb, null, new OnboardingCallback(this, 10), 212);
                break;
            case SEARCH_GESTURE_CHANGED:
                spec = Hashing.create(owner.host, owner, R.string.pref_search_gesture_change_message, null, R.string.button_great, null, R.drawable.ic_ip_act_gesture_swipe_up, null, new OnboardingCallback(this, 11), 212);
                break;
            case FAMILIARIZE_ONBOARDING:
                spec = Hashing.create(owner.host, owner, R.string.familiarize_onboarding_message, null, R.string.button_alright, null, R.drawable.ic_ip_act_trending_up, null, new OnboardingCallback(this, 12), 212);
                break;
            case SETTINGS_ONBOARDING:
                spec = Hashing.create(owner.host, owner, R.string.settings_onboarding_message, null, R.string.button_great, null, R.drawable.ic_ip_act_settings, null, new OnboardingCallback(this, 14), 212);
                break;
            case XIAOMI_FULL_SCREEN_GESTURES_MIUI_12:
                spec = Hashing.create(owner.host, owner, R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, null, R.drawable.ic_ip_act_gesture_swipe_up, null, new OnboardingCallback(this, 16), 212);
                break;
            case PRO_ONBOARDING_CALENDAR:
                spec = Hashing.create(owner.host, owner, R.string.pref_calendar_home_events_explanation, null, R.string.button_more, null, R.drawable.ic_ip_act_event, null, new OnboardingCallback(this, 17), 212);
                break;
            default:
                throw new SwitchCaseException(event);
        }
        return spec;
    }

    /**
     * Returns the cue whose bit equals flag exactly. A combined mask such as 3, or an unlisted
     * bit, matches no pair and throws SwitchCaseException with the value as text. updateFlags
     * catches that exception when it is given multi-bit updates.
     */
    public final LauncherEvent cueForFlag(long flag) {
        Object found;
        Iterator iterator = this.cues.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((Number) ((Pair) found).getFirst()).longValue() == flag) {
                break;
            }
        }
        Pair pair = (Pair) found;
        LauncherEvent event = pair != null ? (LauncherEvent) pair.getSecond() : null;
        if (event != null) {
            return event;
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }

    /**
     * Clears bit 64 so that shouldShowFlag treats the onboarding bundle cue as showable again.
     * updateFlags also dispatches that cue.
     */
    public final void showOnboardingBundle() {
        updateFlags(false, 64L);
    }

    /**
     * Clears bit 16384 so the pro bundle cue becomes showable again, and dispatches it through
     * updateFlags.
     */
    public final void showProBundle() {
        updateFlags(false, 16384L);
    }

    /**
     * Marks the given bits as handled. Returns false when all of them were already set.
     */
    public final boolean enableFlag(long flags) {
        return updateFlags(true, flags);
    }

    @Override
    public final KoinScope getKoin() {
        return KoinContainer.get();
    }

    @Override
    public final void onConfigChanged(DevicesChangedEvent event) {
        // On a device change, schedules a DialogActionHandler over 123905. That is the same
        // premium-only mask (bits 1, 1024, 8192, 16384, 32768 and 65536) that shouldShowFlag tests
        // as 0x1e401.
        DelayUtils.schedule(123905L, new DialogActionHandler(this, 2));
    }

    /**
     * Reverse lookup: finds the bit registered for event by identity and defers to shouldShowFlag.
     * An event missing from the cue table throws rather than returning false.
     */
    @Override
    public final boolean shouldShow(LauncherEvent event) {
        Object found;
        Iterator iterator = this.cues.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((Pair) found).getSecond() == event) {
                break;
            }
        }
        Pair pair = (Pair) found;
        if (pair == null) {
            throw new SwitchCaseException(event);
        }
        return shouldShowFlag(((Number) pair.getFirst()).longValue());
    }

    /**
     * Returns false once every requested bit is set. Otherwise the cue decides: premium-only bits
     * need a premium user, bit 16 needs host.enabled, bit 2048 needs the remote-config opt-in, and
     * anything else shows.
     */
    public final boolean shouldShowFlag(long flags) {
        if ((this.flags & flags) == flags) {
            return false;
        }
        boolean show = true;
        // Cues that only apply to premium users
        if ((0x1e401 & flags) == flags) {
            show = ((FeatureFlags) this.environment).isPremium();
        } else if (flags == 16) {
            show = this.host.enabled;
        } else if (flags == 2048) {
            show = Intrinsics.areEqual(((RemoteConfigImpl) this.settings).getValue("allow_wellbeing_opt_in_prompt"), Boolean.TRUE);
        }
        return show;
    }

    @Override
    public final void onSettingsRefreshed() {
        // The wellbeing cue is dispatched on every refresh, whatever the opt-in value. The
        // link-email cue is dispatched only when its tip value is now true.
        LauncherEvent cueForFlag = cueForFlag(2048L);
        ChatRepository chatRepository = this.dispatcher;
        chatRepository.dispatch(cueForFlag, this);
        Boolean showLinkEmailTip = ((RemoteConfigImpl) this.settings).getValue("show_link_email_tip");
        if (showLinkEmailTip != null ? showLinkEmailTip.booleanValue() : false) {
            chatRepository.dispatch(cueForFlag(65536L), this);
        }
    }

    /**
     * True for show sets the bits, marking the cues handled, and false clears them. Returns false
     * without writing when nothing would change. With current 0b110, updateFlags(false, 0b011)
     * returns false and leaves 0b010 set, because the requested mask was only partly set.
     */
    public final boolean updateFlags(boolean show, long flag) {
        long current = this.flags;
        if (((flag & current) == flag) == show) {
            return false;
        }
        // -1 ^ flag is the bitwise complement, so the else branch clears exactly the bits in flag.
        this.flags = show ? current | flag : current & (-1 ^ flag);
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.flags);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so readers of the preferences see the new mask before the dispatch below.
        edit.apply();
        try {
            // Only a single registered bit maps to a cue. For a combined mask, cueForFlag throws,
            // and the mask change is kept but nothing is dispatched.
            this.dispatcher.dispatch(cueForFlag(flag), this);
        } catch (SwitchCaseException ignored) {
        }
        return true;
    }
}
