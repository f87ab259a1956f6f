/*
 * Runnable that, when run, passes its int to a ProtoEnumUtils target for kind 0, or, for every
 * other kind, calls a SideSheetBehavior target with its referenced view and the int.
 */
package app.launcher;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public DispatchRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ProtoEnumUtils) target).onDispatch(value);
                break;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View view = (View) behavior.Eql1IRR1CcqRxlm1tGN0C.get();
                // If the behavior's reference yields no view, nothing happens.
                if (view != null) {
                    behavior.SjY6viXsVuMffhNf(view, value, false);
                }
        }
    }
}
