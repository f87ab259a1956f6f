/*
 * Callback that receives a single String value through onValue.
 */
package app.launcher;

public interface StringListener {
   void onValue(String value);
}
