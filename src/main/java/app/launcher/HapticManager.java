package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class manages the vibrator of this device.
 */
public final class HapticManager implements SharedPreferences.OnSharedPreferenceChangeListener, HomeState {

    /**
     * {@link #vibrator} might be {@code null}.
     */
    public final Vibrator vibrator;

    public final Handler mainHandler;
    public final SharedPreferences preferences;
    public final Set enabledEffects;

    public boolean hapticAllowed;
    public boolean systemHapticsEnabled;

    public HapticManager(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        this.mainHandler = new Handler(Looper.getMainLooper());

        Vibrator vibratorResolved;
        if (BuildFlags.hasVibratorManager) {
            VibratorManager vm = (VibratorManager) ContextHelper2.getSystemService(context, PlatformApi.vibratorManagerClass());
            vibratorResolved = vm != null ? vm.getDefaultVibrator() : null;
        } else {
            vibratorResolved = (Vibrator) ContextHelper2.getSystemService(context, Vibrator.class);
        }
        this.vibrator = vibratorResolved;

        Set enabled;
        if (vibrator != null && BuildFlags.hasAmplitudeControl) {
            // vibration primitive ids probed for support
            int[] probe = BuildFlags.hasVibratorManager
                    ? new int[]{1, 2, 3, 4, 5, 6, 7, 8}
                    : new int[]{1, 4, 5, 6, 7};

            boolean[] supportCheck = VibratorCompat.checkEffectsSupported(vibrator, Arrays.copyOf(probe, probe.length));

            Set<Integer> enabledSet = new LinkedHashSet<>();
            for (int i = 0, j = 0, len = probe.length; j < len; j++, i++) {
                int effectId = probe[j];
                if (supportCheck[i]) enabledSet.add(effectId);
            }
            enabled = enabledSet;
        } else {
            enabled = java.util.Collections.emptySet();
        }
        this.enabledEffects = enabled;

        if (vibrator == null || !vibrator.hasVibrator()) {
            hapticAllowed = false;
            systemHapticsEnabled = false;
            return;
        }

        hapticAllowed = preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);

        ContentResolver resolver = context.getContentResolver();
        this.systemHapticsEnabled = readSystemHapticSetting(resolver);
        preferences.registerOnSharedPreferenceChangeListener(this);

        SettingsObserver observer = new SettingsObserver(this, resolver, mainHandler);
        resolver.registerContentObserver(Settings.System.getUriFor("vibrate_on"), false, observer);
        resolver.registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, observer);
    }

    public static boolean readSystemHapticSetting(ContentResolver resolver) {
        Boolean v;

        v = null;
        try {
            v = Settings.System.getInt(resolver, "vibrate_on") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
        }

        if (v != null) return v;

        v = null;
        try {
            v = Settings.System.getInt(resolver, "haptic_feedback_enabled") == 1;
        } catch (Settings.SettingNotFoundException ignored) {
        }

        return v != null ? v : true;
    }

    /**
     * Performs the haptic feedback, returns {@code true} on success.
     *
     * @param view the view to perform haptic feedback
     */
    public final boolean performHapticFeedback(View view) {
        if (hapticAllowed && systemHapticsEnabled) {
            return view.performHapticFeedback(4);
        } else {
            return false;
        }
    }

    /**
     * The tick a view plays as its content steps on (a paged sheet's title showing its next page, FadeTextSequence):
     * the haptic feedback of {@link #performHapticFeedback}, where the settings allow it.
     */
    public final void performTapFeedback(View view) {
        performHapticFeedback(view);
    }

    /**
     * Performs the vibration.
     *
     * @param view the view to perform haptic feedback
     */
    public final boolean vibrate(View view) {
        if (!hapticAllowed || !systemHapticsEnabled || vibrator == null) return false;

        if (BuildFlags.hasAmplitudeControl) {
            view.performHapticFeedback(16);
        } else if (BuildFlags.hasHapticConstants) {
            view.performHapticFeedback(6);
        } else {
            vibrator.vibrate(30L);
        }

        return true;
    }

    public final void applyVibration(DialogHost host) {
        if (vibrator == null) {
            DialogHosts.applyDefault(host, DialogType.NO_VIBRATOR);
            return;
        }

        LauncherTaskHandler vibrationTask = new LauncherTaskHandler(5, vibrator);
        ((DialogManagerImpl) host).showTask(vibrationTask);
    }

    public final ClickDetector createRequest(FeedbackType coroutine, kotlin.jvm.functions.Function1 vibrationEffect) {
        return new ClickDetector(this, vibrator, coroutine, vibrationEffect);
    }

    /**
     * A request that plays {@code effect} at the scale {@code scale} gives when the request is made (the rubber band's
     * tick, RubberBandAnimator): its primitive where the vibrator composes it, else the effect's plain feedback.
     */
    public final ClickDetector createRequest(HapticEffect effect, kotlin.jvm.functions.Function0<Float> scale) {
        float level = scale.invoke();
        return new ClickDetector(this, vibrator, effect.fallback, builder -> {
            ((CompositionBuilder) builder).addEffect(level, effect.primitive, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A request that plays {@code source}'s own effect followed by {@code type}'s primitive (none for
     * HapticFeedbackType.NONE): composed where the vibrator composes them, else the source's plain feedback. The
     * feature-intro reveal (WidgetRevealAnimation) plays one as its circle opens.
     */
    public final AbstractRequest createRequest(HapticFeedbackType type, HapticSource source) {
        final ClickDetector detector = new ClickDetector(this, vibrator, source.fallback, builder -> {
            CompositionBuilder composition = (CompositionBuilder) builder;
            composition.addEffect(source.scale, source.primitive, 0);
            if (type != HapticFeedbackType.NONE) {
                composition.addEffect(1f, type.primitive, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        return new AbstractRequest() {
            @Override
            public void invoke(View view) {
                detector.performFeedback(view);
            }
        };
    }

    /**
     * A request that plays {@code effect}'s composition followed by {@code type}'s primitive (none for
     * HapticFeedbackType.NONE), where the vibrator composes them; else a tick for TICK and a click otherwise. The
     * unlocked Pro page's card, reveal and lines play them (UnlockedPresenter).
     */
    public final ClickDetector createRequest(HapticFeedbackType type, kotlin.jvm.functions.Function1 effect) {
        return new ClickDetector(this, vibrator, type == HapticFeedbackType.TICK ? FeedbackType.TICK : FeedbackType.CLICK, builder -> {
            effect.invoke(builder);
            if (type != HapticFeedbackType.NONE) {
                ((CompositionBuilder) builder).addEffect(1f, type.primitive, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override  // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK")) {
            hapticAllowed = preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        }

    }

    /**
     * Whether haptic feedback can play on {@code root}'s window, where the vibrator can't say so itself:
     * the view must allow it and the system setting for touch feedback must be on.
     */
    public final Boolean checkHapticAvailability(android.view.ViewGroup root) {
        return Boolean.valueOf(root.isHapticFeedbackEnabled() && this.systemHapticsEnabled && this.vibrator != null && this.vibrator.hasVibrator());
    }
}
