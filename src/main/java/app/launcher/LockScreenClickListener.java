/*
 * Gates a boolean preference change on a feature flag. When the flag is on, the new value goes
 * through the supplied transform and its answer is returned. When the flag is off, a settings
 * dialog request is posted and the change is refused.
 */
package app.launcher;

public final class LockScreenClickListener implements Validator
{
    public final BasePreferenceScreen owner;
    public final int mode;
    public final int position;
    public final kotlin.jvm.functions.Function1 transform;

    public LockScreenClickListener( BasePreferenceScreen owner, int mode, int position,
                                    kotlin.jvm.functions.Function1 transform )
    {
        super();
        this.owner = owner;
        this.mode = mode;
        this.position = position;
        this.transform = transform;
    }

    @Override
    public final boolean validate ( boolean value )
    {
        BasePreferenceScreen screen = owner;
        boolean result;

        if ( ( (FeatureFlags) screen.featureFlags ).isEnabled() ) {
            Boolean boxed = value;
            // The transform must return a non-null Boolean, because a null result throws when it
            // is unboxed to boolean.
            result = (Boolean) transform.invoke( boxed );
            return result;
        }

        int position = this.position;
        int mode = this.mode;

        // The request carries this entry's mode and position, plus a fixed 1. Returning false
        // afterwards reports the change as not accepted.
        SettingsDialogRequest request = new SettingsDialogRequest( screen, mode, position, 1 );
        DialogUtils.post( screen.dialogManager, request );

        return false;
    }
}
