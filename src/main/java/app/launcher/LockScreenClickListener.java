package app.launcher;

public final class LockScreenClickListener implements Validator
{
    public final BasePreferenceScreen owner;
    public final int mode;
    public final int position;
    public final UnaryFunction transform;

    public LockScreenClickListener( BasePreferenceScreen owner, int mode, int position,
                                    UnaryFunction transform )
    {
        super();
        this.owner = owner;
        this.mode = mode;
        this.position = position;
        this.transform = transform;
    }

    @Override
    public final boolean onToggle ( boolean value )
    {
        BasePreferenceScreen screen = owner;
        boolean result;

        if ( ( (FeatureFlags) screen.flags ).isEnabled() ) {
            Boolean boxed = value;
            result = (Boolean) transform.invoke( boxed );
            return result;
        }

        int position = this.position;
        int mode = this.mode;

        SettingsDialogRequest request = new SettingsDialogRequest( screen, mode, position, 1 );
        DialogUtils.showDialog( screen.dialogManager, request );

        return false;
    }
}
