/*
 * Three-argument callback that uses only the EditText and tags it with the "postalAddress"
 * autofill hint.
 */
package app.launcher;

import android.widget.EditText;

import kotlin.Unit;

public final class PostalAddressAutofill extends LambdaBase implements SuspendFunction2 {

  public static final PostalAddressAutofill INSTANCE = new PostalAddressAutofill();

  public PostalAddressAutofill() {
    super(3);
  }

  // Arguments: the dialog, its TextInputLayout and the EditText inside it.
  @Override
  public final Object invoke(Object dialog, Object layout, Object edit) {
    EditText editText = (EditText) edit;
    // The hint is set only when BuildFlags.constants is true; either way the call returns Unit.
    if (BuildFlags.constants) {
      editText.setAutofillHints(new String[] {"postalAddress"});
    }
    return Unit.INSTANCE;
  }
}
