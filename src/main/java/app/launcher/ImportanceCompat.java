package app.launcher;

import android.os.Build;
import android.view.View;

public class ImportanceCompat extends ViewCompatBase {
    public static boolean useReflection = true;

    @Override
    public void setImportance(View view, int importance) {
        // API 28 uses the base implementation; elsewhere the helper is tried until it turns out to be missing
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            super.setImportance(view, importance);
        } else if (useReflection) {
            try {
                ViewPropertyHelper.setImportance(view, importance);
            } catch (NoSuchMethodError ignored) {
                useReflection = false;
            }
        }
    }
}
