package app.launcher;

/**
 * The qualifiers of the dependency container's scopes. Every binding here lives in the root scope,
 * whose qualifier is "_root_" (Koin's ScopeRegistry.rootScopeQualifier); the first commit reads it
 * under the names STANDARD, DEFAULT and UNSPECIFIED (a binding's scope qualifier).
 */
public final class KeyMode {
    public static final KeyQualifier STANDARD = new Named("_root_");
    public static final KeyQualifier DEFAULT = STANDARD;
    public static final KeyQualifier UNSPECIFIED = STANDARD;

    private KeyMode() {
    }

    /** A qualifier given by its text (Koin's StringQualifier). */
    public static final class Named implements KeyQualifier {
        public final String value;

        public Named(String value) {
            this.value = value;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Named && this.value.equals(((Named) obj).value));
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }
}
