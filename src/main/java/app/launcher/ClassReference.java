/*
 * Wraps a Java Class as a JavaClassContainer so that equality, hashing and printing all follow the
 * class it holds.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/** Class reference for classes without Kotlin reflection. */
public final class ClassReference implements JavaClassContainer {
    public final Class jClass;

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * Two references are equal only when both wrap equal classes; Intrinsics.areEqual also counts
     * two null classes as equal.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
