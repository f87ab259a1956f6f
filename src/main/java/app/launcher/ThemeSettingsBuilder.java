package app.launcher;

/** Builder of {@link ThemeSettings}. */
public final class ThemeSettingsBuilder extends ProtoBuilder {
    public ThemeSettingsBuilder() {
        super(ThemeSettings.getDefaultInstance(), -1);
    }

    @Override
    public final ThemeSettings build() {
        return (ThemeSettings) super.build();
    }
}
