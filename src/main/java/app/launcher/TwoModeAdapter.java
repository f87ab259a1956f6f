/*
 * Only an argument of 1 selects the secondary callback and mode; any other value selects the
 * primary pair.
 */
package app.launcher;

public final class TwoModeAdapter extends ModeAdapterBase {
    public TwoModeAdapter(int i) {
        super(i != 1 ? PrimaryCallback.DEFAULT : SecondaryCallback.INSTANCE, i != 1 ? AdapterMode.PRIMARY : AdapterMode.SECONDARY);
    }
}
