/*
 * Creates every thread as a PriorityThread named fonts-androidx with the priority value 10, both
 * fixed in the no-argument constructor.
 */
package app.launcher;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;

    public FontThreadFactory() {
        this.name = "fonts-androidx";
        this.priority = 10;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.name, this.priority);
    }
}
