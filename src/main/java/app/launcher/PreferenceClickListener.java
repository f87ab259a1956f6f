package app.launcher;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;

import de.Maxr1998.modernpreferences.preferences.EditTextPreference;

public final class PreferenceClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final DialogEditText editText;
   public final EditTextPreference preference;

   public PreferenceClickListener(DialogEditText editText, EditTextPreference preference, int action) {
      this.action = action;
      this.editText = editText;
      this.preference = preference;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EditTextPreference preference = this.preference;
      DialogEditText editText = this.editText;
      switch(this.action) {
      case 0: {
         // Store the entered text and refresh the preference.
         Editable text = editText.getText();
         if(text != null) {
            preference.PktTcyTzfyDwa8w4tegL3i6SFltg = text;
            String value = text.toString();
            SharedPreferences prefs = preference.kRyqClEIkYvzB;
            if(prefs != null) {
               SharedPreferences.Editor editor = prefs.edit();
               editor.putString(preference.TM0YLAYXwsfvYCkaWhrpBR8Xm, value);
               editor.apply();
            }
         }

         preference.JmNrNIHjQJNPcH();
         return;
      }
      default:
         // Restore the last stored text.
         editText.setText(preference.PktTcyTzfyDwa8w4tegL3i6SFltg);
         return;
      }
   }
}
