package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ContinuationDispatcher;

import kotlin.jvm.functions.Function2;

/**
 * What the theme colour picker (ThemeColorPicker) is made with when ModelHost's "themecolorinternal" command
 * opens it: the app's preferences (where the picked colour is kept), the dialog host it shows in and the
 * theme manager whose wallpaper colours it offers.
 */
public final class ColorConfig {
    public final SharedPreferences prefs;
    public final DialogHost dialogHost;
    public final ContinuationDispatcher colors;

    public ColorConfig(SharedPreferences prefs, DialogHost dialogHost, ContinuationDispatcher colors) {
        this.prefs = prefs;
        this.dialogHost = dialogHost;
        this.colors = colors;
    }

    /** BindingsModule's definition of the parts: the theme manager is resolved under CrashReporter, as TaskTracker gets it. */
    public static final class Definition extends LambdaBase implements Function2 {
        public static final Definition INSTANCE = new Definition();

        public Definition() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object params) {
            ComponentScope scope = (ComponentScope) obj;
            return new ColorConfig((SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                    (DialogHost) scope.get(null, ClassKeys.of(DialogHost.class), null),
                    (ContinuationDispatcher) scope.get(null, ClassKeys.of(CrashReporter.class), null));
        }
    }
}
