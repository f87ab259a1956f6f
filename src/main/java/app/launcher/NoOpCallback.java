/*
 * Gives the ChangeListener callbacks onStart, onResume, onStop and onFinish empty bodies, so
 * subclasses override only those they need.
 */
package app.launcher;

public abstract class NoOpCallback implements ChangeListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onFinish() {
    }
}
