package app.launcher;

import kotlin.Unit;

/**
 * The options of a BindingsModule single (Koin's withOptions { createdAtStart() }): the container makes the single
 * when it starts. The first commit names it once per binding (SyncLockStage, ThemeSettingsStage, ColorPaletteStage,
 * LocaleManagerStage, ItemTransformerStage, BackupManagerStage, ItemClickHandler2Stage, KustomVariablePublisherStage,
 * ProfileCacheStage); each of those singles has no other type to be filed under and nothing looks it up. The
 * KustomVariablePublisher, for one, registers itself with the theme manager when it is made and sends the theme's
 * colours to Kustom from then on.
 */
public final class CreatedAtStartOption extends LambdaBase implements SuspendFunction1 {
    public static final CreatedAtStartOption INSTANCE = new CreatedAtStartOption();

    public CreatedAtStartOption() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.initialized = true;
        return Unit.INSTANCE;
    }
}
