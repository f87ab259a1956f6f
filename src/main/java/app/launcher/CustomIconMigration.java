package app.launcher;

import kotlin.Unit;

public final class CustomIconMigration extends LambdaBase implements SuspendFunction1 {

    public static final CustomIconMigration INSTANCE = new CustomIconMigration();

    public CustomIconMigration() {
        super(1);
    }

    @Override
    public final Object migrate(Object obj) {
        ((SupportDatabase) obj).execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
        return Unit.INSTANCE;
    }
}
