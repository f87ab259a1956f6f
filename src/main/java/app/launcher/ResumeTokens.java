/*
 * Declares one static Dispatcher2 constant created with the label RESUME_TOKEN.
 */
package app.launcher;

public abstract class ResumeTokens {
    public static final Dispatcher2 resumeToken = new Dispatcher2("RESUME_TOKEN", 3);
}
