/*
 * Abstract merger that turns a list of inputs into one WorkManager Data object.
 */
package app.launcher;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final int NONE;

    public abstract Data merge(ArrayList arrayList);

    static {
        NONE = 0;
        // Runs once when the class loads.
        Logger.tagWithPrefix("InputMerger");
    }
}
