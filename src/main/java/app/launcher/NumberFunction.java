/*
 * Callback that reads one Number from the given JsonReader.
 */
package app.launcher;

public interface NumberFunction {
    Number readNumber(JsonReader jsonReader);
}
