/*
 * Mutable record holding a command code, its target, four int values and a pair of lifecycle
 * states; both constructors start state and targetState at RESUMED.
 */
package app.launcher;

import androidx.lifecycle.Lifecycle.State;

public final class LifecycleRecord {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int command;
    public RecordTarget target;
    public boolean flagged;
    public State state;
    public State targetState;

    public LifecycleRecord(final int command, final RecordTarget target) {
        this.command = command;
        this.target = target;
        flagged = false;
        targetState = state = State.RESUMED;
    }

    public LifecycleRecord(final int command, final RecordTarget target, final int i) {
        this.command = command;
        this.target = target;
        // Only this constructor marks the record as flagged; the other leaves it false.
        flagged = true;
        targetState = state = State.RESUMED;
    }
}
