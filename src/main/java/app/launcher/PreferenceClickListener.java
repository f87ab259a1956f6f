/*
 * Dialog button handler for an EditTextPreference; the action code passed at construction fixes
 * its behavior. Action 0 commits the dialog's text to the preference and to its SharedPreferences.
 * Any other code puts the last stored text back into the field.
 */
package app.launcher;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.EditText;

import de.Maxr1998.modernpreferences.preferences.EditTextPreference;

public final class PreferenceClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final EditText editText;
   public final EditTextPreference preference;

   public PreferenceClickListener(EditText editText, EditTextPreference preference, int action) {
      this.action = action;
      this.editText = editText;
      this.preference = preference;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EditTextPreference preference = this.preference;
      EditText editText = this.editText;
      switch(this.action) {
      case 0: {
         // Store the entered text and refresh the preference.
         Editable text = editText.getText();
         // With null text nothing is stored, but the rebind below still runs.
         if(text != null) {
            // currentInput changes even when prefs is null and nothing gets persisted.
            preference.currentInput = text;
            String value = text.toString();
            SharedPreferences prefs = preference.prefs;
            if(prefs != null) {
               SharedPreferences.Editor editor = prefs.edit();
               editor.putString(preference.key, value);
               // apply() commits the edit to disk asynchronously, without blocking the click
               // handler.
               editor.apply();
            }
         }

         preference.requestRebind();
         return;
      }
      default:
         // Restore the last stored text.
         editText.setText(preference.currentInput);
         return;
      }
   }
}
