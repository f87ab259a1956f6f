/*
 * Four fixed, field-less instances of the priority type, told apart only by object identity.
 */
package app.launcher;

public final class PriorityLevel extends PriorityBase {
    public static final PriorityLevel FIRST = new PriorityLevel();
    public static final PriorityLevel SECOND = new PriorityLevel();
    public static final PriorityLevel THIRD = new PriorityLevel();
    public static final PriorityLevel FOURTH = new PriorityLevel();
}
