package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the database clean-up (StorageHolder) is made with: the launcher's scope, the launcher's database and
 * the app's preferences (where the time of the last clean-up is kept). AppInitializer reads it from its
 * "database" lazy (LazyInitializer kind 1) when the last clean-up is more than 30 days old.
 */
public final class StorageHolderParts {
    public final CoroutineScope scope;
    public final Database database;
    public final SharedPreferences preferences;

    public StorageHolderParts(CoroutineScope scope, Database database, SharedPreferences preferences) {
        this.scope = scope;
        this.database = database;
        this.preferences = preferences;
    }

    /** BindingsModule's definition of the parts: each resolved under the key the other definitions use (the launcher's scope under ContentSource). */
    public static final class Definition extends LambdaBase implements Function2 {
        public static final Definition INSTANCE = new Definition();

        public Definition() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object params) {
            ComponentScope scope = (ComponentScope) obj;
            return new StorageHolderParts((CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null),
                    (Database) scope.get(null, ClassKeys.of(Database.class), null),
                    (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null));
        }
    }
}
