package app.launcher;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final int NONE;

    public abstract InputData merge(ArrayList arrayList);

    static {
        NONE = 0;
        WorkLogger.tagFor("InputMerger");
    }
}
