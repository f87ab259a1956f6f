/*
 * One listener class serves a NotificationPopup's buttons: action 0 sends the reply field's text,
 * and 1 or any other value dismisses the popup.
 */
package app.launcher;

import android.view.View;

public final class ClickHandler4 implements View.OnClickListener {
	public final int action;
	public final NotificationPopup owner;

	public ClickHandler4(NotificationPopup owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				owner.sendReply(owner.replyEditText.getText());
				return;
			case 1:
				owner.dismiss();
				return;

			default: owner.dismiss();
		}
	}
}
