/*
 * Sets a StaticLayout builder's text direction from the TextView's own heuristic, which is read by
 * reflection. If that lookup throws an Exception, it falls back to first-strong left-to-right.
 */
package app.launcher;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionApplier extends TextLayoutHelper {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        Object textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        try {
            textDirectionHeuristic = ReflectionHelper.getMethod("getTextDirectionHeuristic").invoke(textView);
        } catch (Exception e) {
        } catch (Throwable th) {
            throw th;
        }
        MediaSessionLookup.setTextDirection(builder, (TextDirectionHeuristic) textDirectionHeuristic);
    }
}
