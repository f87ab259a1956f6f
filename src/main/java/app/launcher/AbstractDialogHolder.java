/*
 * Abstract base joining the dialog holder contract and listener interfaces, adding no members.
 */
package app.launcher;

public abstract class AbstractDialogHolder implements DialogHolderContract, DialogHolderListener {
}
