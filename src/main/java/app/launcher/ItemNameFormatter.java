package app.launcher;

import kotlin.jvm.functions.Function1;

/** How {@link ActivityLauncher2#formatItems} names each item of a list it joins into one line. */
public enum ItemNameFormatter implements Function1<Object, CharSequence> {
    /** The item's own text. */
    DEFAULT;

    @Override
    public CharSequence invoke(Object item) {
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }
}
