package app.launcher;

public interface FloatCollection {
    void invert();

    void divideBy(float f);

    void put(EquationVariable variable, float f);

    void add(EquationVariable variable, float f, boolean z);

    float remove(EquationVariable variable, boolean z);

    float applyRow(EquationRow row, boolean z);

    EquationVariable variableAt(int i);

    boolean contains(EquationVariable variable);

    float getValueAt(int i);

    int size();

    void clear();

    float getValue(EquationVariable variable);
}
