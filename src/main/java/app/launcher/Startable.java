/*
 * Lifecycle component contract adding start, pause and resume hooks, which implementers define.
 */
package app.launcher;

public interface Startable extends LifecycleComponent {

    void start();

    void pause();

    void resume();
}
