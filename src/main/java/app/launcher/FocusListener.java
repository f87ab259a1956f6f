/*
 * Routes focus changes to one of four behaviors chosen by kind, casting target to the matching
 * controller type. Kind 0 hides the soft keyboard on focus loss, 1 manages search toolbar state, 2
 * reapplies the current appearance, and any other value updates a sound controller. A kind that
 * does not match the target's class throws ClassCastException.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.dialog.DialogManagerImpl;

public final class FocusListener implements View.OnFocusChangeListener
{
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        boolean hasDialog;
        int kind_var = this.kind;

        Object target = this.target;
        switch (kind_var)
        {
            case 0:
                DialogHolder delegate = (DialogHolder) target;
                if (!hasFocus)
                {
                    ((ActivityHost) delegate.host).getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
                    break;
                }
                break;

            case 1:
                SearchToolbarController controller = (SearchToolbarController) target;
                DialogManagerImpl dialogManager = (DialogManagerImpl) controller.getListState();
                BasePresenter dialogState = dialogManager.currentDialog();

                hasDialog = (dialogState != null);

                // Reaches the screen check only when focused with a dialog open, or when unfocused
                // with no dialog and an empty query; every other combination just resets
                // scrollDistance.
                if (!hasFocus || !hasDialog)
                {
                    if (hasFocus || hasDialog)
                    {
                        controller.scrollDistance = 0;
                        break;
                    }
                    else
                    {
                        SearchEditText input = controller.searchInput;
                        boolean mode_var;

                        CharSequence searchQuery = input.getText();

                        // A null query counts as empty.
                        mode_var = searchQuery == null || searchQuery.length() == 0;

                        if (!mode_var)
                        {
                            controller.scrollDistance = 0;
                            break;
                        }
                    }
                }
                SyncScope searchQueryState = controller.router;

                Object currentScreen = searchQueryState.getCurrentScreen();

                // Only when the current screen is a StringListener is the back-press hook called
                // and scrollDistance reset; otherwise scrollDistance keeps its value.
                if (currentScreen instanceof StringListener)
                {
                    controller.activity.shouldConsumeBackPress();

                    controller.scrollDistance = 0;
                }
                break;

            case 2:
                AppearanceController appearanceController = (AppearanceController) target;
                Appearance diffEditorAppearance = appearanceController.current();

                appearanceController.apply(diffEditorAppearance);
                break;

            default:
                SoundController soundController = (SoundController) target;
                // Visibility mirrors focus and is refreshed on every change; losing focus also
                // deactivates the controller and clears its flag.
                soundController.visible = hasFocus;
                soundController.refresh();

                if (!hasFocus)
                {
                    soundController.setActive(false);
                    soundController.flag = false;
                }
        }
    }
}
