package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import dralalio.launcher.R;

/**
 * The advanced screen's closing group (AdvancedSettingsScreen builds it into its own screen with
 * buildInto): the installed build's version row, whose tap copies the version to the clipboard.
 */
public final class SettingsCategory extends BasePreferenceScreen {

    public SettingsCategory(Payload payload) {
        super(payload, "KEY_ADVANCED_CATEGORY");
    }

    /** The group has no screen of its own: its rows go into the parent's. */
    @Override
    public final PreferenceScreen buildScreen(ActivityHost host, PreferenceScreenBuilder parent) {
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(parent, this.screenKey);
        buildInto(host, builder);
        PreferenceScreen screen = builder.build();
        parent.addPreference(screen);
        return screen;
    }

    @Override
    public final String getKey() {
        return null;
    }

    /** Adds the group's rows to {@code builder}. */
    public final void buildInto(ActivityHost host, PreferenceScreenBuilder builder) {
        final String version = versionText(this.context);
        ActionPreference versionRow = new ActionPreference("KEY_VERSION");
        versionRow.titleRes = R.string.niagara_launcher;
        versionRow.summary = version;
        versionRow.onClickListener = new ClickListener() {
            @Override
            public void onClick(IconItemViewHolder holder) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.niagara_launcher), version));
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show();
            }
        };
        builder.addPreference(versionRow);
    }

    /** The installed build's version name and code, as the package manager has them. */
    public static String versionText(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The launcher's own package is not installed", e);
        }
    }
}
