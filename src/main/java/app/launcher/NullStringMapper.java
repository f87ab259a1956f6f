/*
 * String transformer that ignores its input and always returns null.
 */
package app.launcher;

public final class NullStringMapper implements StringTransformer {
    @Override
    public final String transform(String str) {
        return null;
    }
}
