/*
 * Type value with no fields: any two instances are equal, and hashCode uses the class hash so it
 * agrees with that equality.
 */
package app.launcher;

public final class TypeOnlySingleton extends TypeBase {
    public static final TypeOnlySingleton instance = new TypeOnlySingleton();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TypeOnlySingleton);
    }

    @Override
    public final int hashCode() {
        return TypeOnlySingleton.class.hashCode();
    }
}
