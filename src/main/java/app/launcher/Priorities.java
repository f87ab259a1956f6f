/*
 * Holds two shared keys, built from the ints 1 and 2.
 */
package app.launcher;

public abstract class Priorities {
    public static final IntKeyA HIGH = new IntKeyA(1);
    public static final IntKeyB LOW = new IntKeyB(2);
}
