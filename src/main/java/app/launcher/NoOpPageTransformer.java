/*
 * Page transformer that leaves every page untouched at any position.
 */
package app.launcher;

import android.view.View;

public final class NoOpPageTransformer extends PageTransformerBase {
    @Override
    public final void transformPage(View page, float position) {
    }
}
