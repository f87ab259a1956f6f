package app.launcher;

/** Kotlin's {@link kotlin.Unit} under the name ClickHandler2 returns it by. */
public final class pqlsJ4ztZ7wzmK8ZJerVW8AT {
    public static final kotlin.Unit Sx9FuhVtdN5GLtQIy0 = kotlin.Unit.INSTANCE;
}
