/*
 * Coefficient map keyed by constraint-solver variables. Entries can be read and written by
 * variable or walked by index from zero to size() minus one, and the whole set can be scaled,
 * negated or combined with an ArrayRow.
 */
package app.launcher;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

public interface FloatCollection {
    void invert();

    void divideBy(float f);

    void put(SolverVariable variable, float f);

    void add(SolverVariable variable, float f, boolean z);

    float remove(SolverVariable variable, boolean z);

    /**
     * Folds the given row into this collection and returns a float result.
     */
    float applyRow(ArrayRow row, boolean z);

    SolverVariable variableAt(int i);

    boolean contains(SolverVariable variable);

    float getValueAt(int i);

    int size();

    void clear();

    float getValue(SolverVariable variable);
}
