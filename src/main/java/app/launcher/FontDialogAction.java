/*
 * Fills an AppContext dialog for font settings, picking one of three layouts by actionId. The
 * custom-font and pro-font branches set an emphasized title and add their content. They then add
 * an action button when premiumChecker reports premium, or a locked notice tied to the importer's
 * picker, and finally call show. The hybrid-mode branch adds text, a layout and a toggle backed by
 * a stored preference, but it does not call show itself.
 */
package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;

public final class FontDialogAction extends LambdaBase implements UnaryCallback {
    // 0: custom font dialog, 1: hybrid mode dialog, otherwise the pro font dialog.
    public final int actionId;
    public final FontManager context;
    public final FontImporter fontInfo;

    public FontDialogAction(FontManager fontManager, FontImporter fontImporter, int i) {
        super(1);
        this.actionId = i;
        this.context = fontManager;
        this.fontInfo = fontImporter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch casts obj to AppContext, so callers must pass one.
        switch (this.actionId) {
            case 0:
                AppContext obj2 = (AppContext) obj;
                FontManager fontManager = this.context;
                obj2.setTitle(obj2.getString(R.string.font_add_custom_font));
                obj2.titleEmphasized = true;
                // The summary carries a help link to the custom fonts article.
                obj2.setSummaryWithLink(obj2.getString(R.string.font_add_custom_font_summary), "https://help.app.example/article/79-custom-fonts");
                // Only premium users get the add button; others see the locked notice instead, and
                // either way the dialog is shown afterwards.
                if (((FeatureFlags) fontManager.premiumChecker).isPremium()) {
                    AnalyticsLogger.addButton(obj2, obj2.getString(R.string.font_add_custom_font_button), null, true, false, false, new SuspendLambda(fontManager, this.fontInfo, null, 7), 26);
                } else {
                    obj2.addLockedNotice(this.fontInfo.picker, true);
                }
                obj2.show(null);
                return unit;
            case 1:
                AppContext appContext = (AppContext) obj;
                FontManager fontManager2 = this.context;
                FontImporter fontImporter = this.fontInfo;
                AnalyticsLogger.addText(appContext, AppContext.titleAndMessage(appContext, R.string.font_hybrid_mode, R.string.font_hybrid_mode_description), false, false, 6);
                appContext.setContentLayout(R.layout.dialog_content_hybrid_mode, new OnboardingController(24, fontManager2));
                // The toggle starts from the stored hybrid-mode flag. That flag reads as true when
                // the preference has never been written, and the toggle's change handler is a
                // SesameKeepDisabledAction bound to the manager.
                AnalyticsLogger.addToggle(appContext, fontManager2.premiumChecker, fontImporter.picker, fontManager2.preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true), true, null, new SesameKeepDisabledAction(fontManager2, null, 5), 16);
                return unit;
            default:
                AppContext appContext2 = (AppContext) obj;
                FontManager fontManager3 = this.context;
                FontImporter fontImporter2 = this.fontInfo;
                appContext2.setTitle(appContext2.getString(R.string.font_family_niagara_pro));
                appContext2.titleEmphasized = true;
                // The content layout is bound through WallpaperActionFunction with the manager and
                // importer before the summary text is appended.
                appContext2.setContentLayout(R.layout.dialog_content_font_niagara_pro, new WallpaperActionFunction(fontManager3, 14, fontImporter2));
                AnalyticsLogger.addText(appContext2, appContext2.getString(R.string.font_niagara_neo_summary), false, false, 6);
                if (((FeatureFlags) fontManager3.premiumChecker).isPremium()) {
                    AnalyticsLogger.addButton(appContext2, appContext2.getString(R.string.font_apply), null, true, false, false, new ActionSuspendLambda(fontManager3, null, 8), 26);
                } else {
                    appContext2.addLockedNotice(fontImporter2.picker, true);
                }
                appContext2.show(null);
                return unit;
        }
    }
}
