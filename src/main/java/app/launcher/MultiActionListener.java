/*
 * Routes a click to one of three actions picked by the type given at construction, and casts the
 * stored target to whatever that action needs.
 */
package app.launcher;

import android.view.View;

public final class MultiActionListener implements ClickListener {
    public final int type;
    public final Object target;

    public MultiActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.launcher.ClickListener
    public void onClick(IconItemViewHolder holder) {
        int i = this.type;
        Object obj = this.target;
        // Type 1 logs a help event and then opens a help link; any value other than 0 or 1, not
        // just 2, treats target as a FeatureSetting.
        switch (i) {
            case 0:
                ((SettingsRootScreen) obj).preferenceScreen.getClass();
                break;
            case 1:
                SettingsRootScreen tileActions = (SettingsRootScreen) obj;
                // The event is logged before the link opens, so it is recorded even if opening
                // fails.
                LauncherUtils.logEvent(tileActions.analytics, "pref_help");
                LauncherUtils.openUrl(tileActions.context, "https://telegram.me/example_channel");
                break;
            default:
                // Only this branch uses the clicked holder, whose item view is passed to the
                // purchase model.
                View view = holder.itemView;
                FeatureSetting featureSetting = (FeatureSetting) obj;
                featureSetting.purchaseModel.invoke(view);
                break;
        }
    }
}
