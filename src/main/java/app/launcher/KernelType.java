package app.launcher;

/** The shapes of a {@link Kernel}'s weights. */
public enum KernelType {
    /** A half Gaussian: 1 at the window's end (now), falling off towards its start, a quarter of the window wide. */
    DEFAULT,
    /** The same weight (1) over the whole window. */
    UNIFORM
}
