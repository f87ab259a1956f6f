/*
 * A class with no state, whose only member is the shared INSTANCE.
 */
package app.launcher;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
