/*
 * Popup operations a caller needs: show state and dismissal, title, icon, list adapter, size,
 * animation style and horizontal and vertical offsets with getters.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController2 {
	void dismiss();

	int getHorizontalOffset();

	Drawable getIcon();

	CharSequence getTitle();

	int getVerticalOffset();

	boolean isShowing();

	void setAdapter(ListAdapter adapter);

	void setAnimationStyle(int i);

	void setHorizontalOffset(int i);

	void setIcon(Drawable drawable);

	void setSize(int width, int height);

	void setTitle(CharSequence charSequence);

	void setVerticalOffset(int i);
}
