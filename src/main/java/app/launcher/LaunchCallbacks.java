/*
 * Contract for handling a URI, a creation bundle and a selected action.
 */
package app.launcher;

import android.net.Uri;
import android.os.Bundle;

public interface LaunchCallbacks {

	CallbackList getCallbacks();

	void onUri(final Uri uri);

	void onCreate(final Bundle savedInstanceState);

	void onSelect(final int action);
}
