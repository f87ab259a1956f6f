/*
 * Base for flags holders, starting FlagsBase with null and zero flags.
 */
package app.launcher;

public abstract class BaseFlagsView extends FlagsBase implements FlagsHolder {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseFlagsView() {
        super(null, 0);
    }
}
