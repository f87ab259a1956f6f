/*
 * Single-method callback that receives a ResultValues object.
 */
package app.launcher;

public interface ResultCallback4 {
    void onResult(ResultValues values);
}
