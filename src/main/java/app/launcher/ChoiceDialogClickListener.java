package app.launcher;

import android.content.DialogInterface;

import de.Maxr1998.modernpreferences.preferences.choice.AbstractChoiceDialogPreference;

/**
 * Handles a click in a choice preference's dialog, with the action fixed by which at construction.
 * A which of 0 persists the selection and then requests a rebind. Any other value resets the
 * selection.
 */
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {

    public final AbstractChoiceDialogPreference preference;

    public final int which;

    public ChoiceDialogClickListener(final AbstractChoiceDialogPreference preference, final int which) {
        this.which = which;
        this.preference = preference;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        final AbstractChoiceDialogPreference preference = this.preference;

        switch (which) {
            case 0: {
                preference.persistSelection();

                // This runs after persistSelection, so the rebind happens once the choice has been
                // persisted.
                preference.requestRebind();
                break;
            }
            default: {
                preference.resetSelection();
                break;
            }
        }
    }
}
