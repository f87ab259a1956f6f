package com.rockmods.msg;

import android.app.Activity;

/**
 * Stand-in for the com.rockmods.msg message library, which no registry serves: the third-party popup
 * that a repackager's build shows over an activity as it opens. It carries no message of this product,
 * so the stand-in shows none and lets the activity start as it would without it.
 */
public final class MyDialog {

    private MyDialog() {
    }

    /** Would show the repackager's popup over {@code activity}: this stand-in has none to show. */
    public static void ShowMyMsg(Activity activity) {
        // No popup: the activity goes on starting.
    }
}
