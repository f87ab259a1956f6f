package app.launcher;

import java.lang.reflect.Type;

/** Renders a lambda object as the function type it implements, the way Kotlin prints a lambda. */
public final class ObjectPrinter {
    private static final String FUNCTIONS_PREFIX = "kotlin.jvm.functions.";

    private ObjectPrinter() {
    }

    public static String render(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return result.startsWith(FUNCTIONS_PREFIX) ? result.substring(FUNCTIONS_PREFIX.length()) : result;
    }
}
