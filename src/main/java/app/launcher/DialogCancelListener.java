/*
 * Cancel listener bound to one DialogOwner.
 */
package app.launcher;

import android.app.Dialog;
import android.content.DialogInterface;

/** Sends onCancel events to DialogOwner */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final DialogOwner owner;

  public DialogCancelListener(DialogOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    Dialog dialog = owner.dialog;
    // A cancel is ignored when the owner currently has no dialog.
    if (dialog != null) owner.onCancel(dialog);
  }
}
