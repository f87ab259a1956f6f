/*
 * Single-method test that decides whether a given view matches.
 */
package app.launcher;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);
}
