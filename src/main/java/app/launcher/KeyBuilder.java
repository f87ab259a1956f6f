package app.launcher;

/**
 * Index keys of the container's bindings: "full class name:qualifier:scope qualifier", the form under
 * which a module files each definition (a missing qualifier is written as an empty part).
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static String keyOf(ClassReference key, KeyQualifier qualifier, KeyQualifier scopeQualifier) {
        StringBuilder sb = new StringBuilder();
        sb.append(ClassKeys.fullName(key));
        sb.append(':');
        sb.append(qualifier != null ? qualifier.getValue() : "");
        sb.append(':');
        sb.append(scopeQualifier.getValue());
        return sb.toString();
    }
}
