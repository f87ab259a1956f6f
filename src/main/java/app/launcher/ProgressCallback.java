/*
 * Receives integer progress through setProgress and completion through finish.
 */
package app.launcher;

public interface ProgressCallback {

    void setProgress(int p0);

    void finish();
}
