package app.launcher;

import android.util.Log;

/**
 * A named marker. Kind 3 is a symbol (a unique sentinel value shown as "<NAME>");
 * kind 1 is a log tag, whose warn() writes to the Android log under that name.
 */
public final class Dispatcher2 {
    public final String name;
    public final int kind;

    public Dispatcher2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public final void warn(String message, Object... args) {
        Log.w(this.name, args.length == 0 ? message : String.format(message, args));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                return "<" + this.name + ">";
            default:
                return this.name;
        }
    }
}
