/*
 * Callback interface with five hooks: start, stop, resume, finish, and one call per ChangeEvent.
 */
package app.launcher;

public interface ChangeListener {

	void onStart();

	void onStop();

	void onResume();

	void onChange(ChangeEvent event);

	void onFinish();

}
