/*
 * Sends the reply typed in the owning NotificationPopup when the keyboard's send action is
 * pressed.
 */
package app.launcher;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final NotificationPopup owner;

    public SearchEditorActionListener(NotificationPopup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled;
        // 4 is EditorInfo.IME_ACTION_SEND; returning true consumes it, while every other action
        // returns false and gets default handling.
        if (actionId == 4) {
            NotificationPopup adapter = this.owner;
            adapter.sendReply(adapter.replyEditText.getText());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
