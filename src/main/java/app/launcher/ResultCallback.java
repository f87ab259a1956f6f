/*
 * Declares a single-method callback that receives one untyped result object.
 */
package app.launcher;

public interface ResultCallback
{
    void onResult( Object result );
}
