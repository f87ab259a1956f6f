/*
 * Wraps a kind code and one untyped value, which each method casts to the type it needs.
 * runPending expects a RecordStore, matchesAt a Matcher2, and isTrivial, getValues and toString a
 * List. The RecordStore constructor fixes kind at 4. toString lists the values only for kind 3.
 */
package app.launcher;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public abstract class ValueHolder2 implements Matchable, Valued {
    public final int kind;
    public final Object value;

    public ValueHolder2(RecordStore factory) {
        this.kind = 4;
        Checks.check(factory);
        this.value = factory;
    }

    public ValueHolder2(int n, Object obj) {
        this.kind = n;
        this.value = obj;
    }

    /**
     * The value must be a RecordStore. Its task is passed to checkTask before it is run.
     */
    public void runPending() {
        WriteGuard task = ((RecordStore) this.value).task;
        RecordStore.checkTask(task);
        task.run();
    }

    @Override
    public final boolean isTrivial() {
        Object value = this.value;

        // Trivial means an empty list, or a list whose only element is an Item3 reporting an empty
        // value.
        return (((List) value).isEmpty() || ((List) value).size() == 1 && ((Item3) ((List) value).get(0)).isEmptyValue());
    }

    @Override
    public final ThreadPool getCallback() {
        throw null;
    }

    @Override
    public final Group getGroup() {
        throw null;
    }

    public final boolean matchesAt(CharSequence sequence, int startIndex) {
        // A null sequence or a negative start is rejected. A start equal to the length is allowed,
        // so for length 5 a start of 5 passes and 6 throws.
        if (sequence == null || startIndex < 0 || sequence.length() - startIndex < 0) {
            throw new IllegalArgumentException();
        }

        Matcher2 matcher = (Matcher2) this.value;

        // A match result of 0 gives true and 1 gives false. Any other result, including -1 when
        // there is no matcher, defers to checkEmpty.
        switch (matcher != null ? matcher.match(sequence, startIndex) : -1) {
            case 1:
                return false;
            case 0:
                return true;
            default:
                return checkEmpty();
        }
    }


    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final WriteGuard getOwner() {
        throw null;
    }

    @Override
    public final EmptyMarker15 getTarget() {
        throw null;
    }

    public abstract boolean checkEmpty();

    @Override
    public final List getValues() {
        return (List) value;
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        switch (this.kind) {
            case 3:
                sb = new StringBuilder();
                List iterable = (List) this.value;
                // An empty list prints as an empty string, and a list of a and b prints as
                // "values=[a, b]".
                if (!iterable.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(iterable.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
