package app.launcher;

/**
 * The weights of events over a time window (UsageHistory's two weeks of search launches), cut into {@link #size}
 * steps: {@link #weights} holds one weight a step and one more for the window's end (size + 1 values); an event
 * weighs the weight of the step it falls in.
 */
public final class Kernel {
    public final int size;
    public final KernelType type;
    public final double[] weights;

    public Kernel(int size, KernelType type) {
        if (size <= 0) {
            throw new IllegalArgumentException("a kernel needs at least one step: " + size);
        }
        this.size = size;
        this.type = type;
        this.weights = new double[size + 1];
        double width = size / 4.0;
        for (int i = 0; i <= size; i++) {
            switch (type) {
                case DEFAULT: {
                    double distance = (size - i) / width;
                    weights[i] = Math.exp(-distance * distance / 2.0);
                    break;
                }
                case UNIFORM:
                    weights[i] = 1.0;
                    break;
                default:
                    throw new IllegalArgumentException(String.valueOf(type));
            }
        }
    }
}
