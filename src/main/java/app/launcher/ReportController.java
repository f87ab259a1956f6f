package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.theming.ColorPalette;

import java.util.Objects;

/**
 * The home screen's floating action button and toolbar as the current screen (a {@link SectionProvider})
 * drives them. Each screen reports itself here when it refreshes ({@link #notifyRefresh}); while it is the
 * screen in the list, its button look ({@link SectionProvider#getColorPalette()}) is published in
 * {@link #sectionData} for the button's observer, and whether it shows a toolbar in {@link #toolbarVisible}.
 * While {@link #active} (the alphabet scroller is in use) the button is hidden. {@link #bindButton} gives the
 * button its icon, the theme's colours and the screen's click action. Built from the theme manager.
 */
public final class ReportController {
    /** The theme manager (a {@code ThemeSource} at run time), whose value colours the button. */
    public final CrashReporter themeSource;
    /** Set while the button must stay hidden (the alphabet scroller is in use). */
    public boolean active;
    /** The current screen's button look, whether shown or not. */
    public PrefsHolder holder;
    /** The button look shown now, null when the button is hidden. */
    public final MutableLiveData<PrefsHolder> sectionData = new MutableLiveData<>();
    /** The item the button acts on; the same live value as {@link #sectionData}. */
    public final MutableLiveData<PrefsHolder> currentItem = sectionData;
    /** Whether the current screen shows the search toolbar. */
    public final MutableLiveData<Boolean> toolbarVisible = new MutableLiveData<>(Boolean.FALSE);
    /** The state the button's host switches to once the button is pressed. */
    public ComponentState pendingState;
    /** The icon of the current screen's button. */
    public Drawable icon;
    /** The screen that drives the button now. */
    public SectionProvider section;
    /** The palette the button was last coloured with. */
    public ColorPalette palette;
    /** The button last bound, re-coloured when the palette changes. */
    public FloatingActionButton button;

    public ReportController(CrashReporter themeSource) {
        this.themeSource = themeSource;
    }

    /** A screen refreshed: when it is the current one, publishes its button look and toolbar. */
    public final void notifyRefresh(SectionProvider section) {
        if (!section.isInList()) {
            return;
        }
        this.section = section;
        PrefsHolder look = section.getColorPalette();
        this.holder = look;
        this.icon = look != null && look.iconRes != 0 ? section.context.getDrawable(look.iconRes) : null;
        PrefsHolder shown = this.active ? null : look;
        if (!Objects.equals(this.sectionData.getValue(), shown)) {
            this.sectionData.setValue(shown);
        }
        Boolean toolbar = section.getInitialState() != null;
        if (!toolbar.equals(this.toolbarVisible.getValue())) {
            this.toolbarVisible.setValue(toolbar);
        }
    }

    /**
     * A screen's button state changed (not its look): publishes it again so that the button is bound anew,
     * when that screen is the current one.
     */
    public final void refresh(SectionProvider section) {
        boolean current = section == this.section;
        notifyRefresh(section);
        if (current && section.isInList()) {
            this.sectionData.setValue(this.sectionData.getValue());
        }
    }

    /** Gives {@code button} the current icon, the colours of {@code theme} and the current screen's action. */
    public final void bindButton(FloatingActionButton button, Object theme) {
        this.button = button;
        if (theme instanceof ColorPalette) {
            this.palette = (ColorPalette) theme;
        }
        button.setImageDrawable(this.icon);
        tint(button);
        PrefsHolder look = this.holder;
        if (look != null) {
            button.setContentDescription(look.label);
        }
        final SectionProvider section = this.section;
        if (section != null) {
            button.setOnClickListener(view -> section.onBindButton((FloatingActionButton) view));
        } else {
            button.setOnClickListener(null);
        }
    }

    /** The theme's palette changed: colours the bound button with it. */
    public final void apply(Object themeState, ColorPalette palette) {
        this.palette = palette;
        FloatingActionButton button = this.button;
        if (button != null) {
            tint(button);
        }
    }

    private void tint(FloatingActionButton button) {
        ColorPalette palette = this.palette;
        if (palette == null) {
            return;
        }
        button.setBackgroundTintList(ColorStateList.valueOf(palette.accentColor));
        button.setImageTintList(ColorStateList.valueOf(palette.iconColor));
    }
}
