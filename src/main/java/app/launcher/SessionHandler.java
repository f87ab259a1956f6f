/*
 * Callback contract covering reset, messages, mode changes, event notices and item updates, plus
 * building ActionSession objects from separate fields or a map.
 */
package app.launcher;

import java.util.HashMap;
import java.util.List;

public interface SessionHandler {

    void reset();

    void showMessage(int id, String text);

    ActionSession createSession(int id, int kind, String name, String value);

    void setMode(int mode);

    void notifyEvent(int id, int kind, String name, String value);

    ActionSession createFromMap(HashMap map);

    void onItemsChanged(List items);
}
