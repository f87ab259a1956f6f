/*
 * Reports every class as unsupported; getMessageInfo always throws IllegalStateException, so
 * callers must check isSupported first.
 */
package app.launcher;

public final class UnsupportedFactory implements MessageInfoProvider {
    @Override // app.launcher.MessageInfoProvider
    public final MessageInfo getMessageInfo(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // app.launcher.MessageInfoProvider
    public final boolean isSupported(Class cls) {
        return false;
    }
}
