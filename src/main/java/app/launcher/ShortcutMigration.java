/*
 * One class serves several callbacks, chosen by the variant number given at construction, and they
 * share the Context it holds. Variant 1 is a database migration: it tags every existing row in
 * four tables with the current user's serial number and rebuilds the AppEntity unique index to
 * include that user. Variant 0 sets up a CacheEvictor's Koin scope. It loads a module whose body
 * is another instance of this class, variant 3 for an Application context and 4 otherwise, then
 * loads the ProfileSync and WidgetSync events. Any other variant registers the context in the
 * module it is given, through registerContext.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Context;
import android.os.UserManager;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ShortcutMigration extends LambdaBase implements SuspendFunction1 {

    /**
     * Chooses the branch in both invoke and registerContext; in registerContext only 3 adds the
     * Application binding, and every other value binds Context alone.
     */
    public final int variant;

    public final Context context;

    @Override
    public Object invoke(final Object receiver) {
        Unit it = Unit.INSTANCE;
        Context context = this.context;
        switch (this.variant) {
            case 0: {
                CacheEvictor evictor = (CacheEvictor) receiver;
                KoinScope scope = evictor.registry;

                boolean hasProperty = scope.koin.getLogger().isAt(Level.INFO);
                Logger launcher = scope.koin.getLogger();

                if (hasProperty) {
                    launcher.isAt(Level.INFO);
                }

                if (context instanceof Application) {
                    // The nested instance is picked by context type, so the Application key is
                    // bound only when the context really is an Application.
                    scope.loadModules(Collections.singletonList(KoinBindings.module(false, new ShortcutMigration(context, 3))), true);
                } else {
                    scope.loadModules(Collections.singletonList(KoinBindings.module(false, new ShortcutMigration(context, 4))), true);
                }

                List async = ArraysKt.asList(new ShortcutEvent[]{ProfileSync.event, WidgetSync.event});

                boolean prop = launcher.isAt(Level.INFO);
                boolean allowOverride = evictor.enabled;
                KoinScope target = evictor.registry;
                // Both branches load the same two modules with evictor.enabled; the INFO branch
                // only adds timing around the call.
                if (prop) {
                    long start = System.nanoTime();
                    target.loadModules(async, allowOverride);
                    // the measured time is not used
                    double duration = (System.nanoTime() - start) / 1000000.0d;
                    scope.koin.getInstanceRegistry().size();
                } else {
                    target.loadModules(async, allowOverride);
                }

                return it;
            }
            case 1: {
                SupportSQLiteDatabase supportDatabase = (SupportSQLiteDatabase) receiver;

                final SupportSQLiteDatabase database = supportDatabase;
                // Serial number of the user running this process. It becomes the default for each
                // new column, so rows already in the tables are assigned to this user; for
                // example, a serial of 0 produces DEFAULT 0.
                long user = ((UserManager) context.getSystemService("user")).getSerialNumberForUser(android.os.Process.myUserHandle());
                StringBuilder sb = new StringBuilder();
                // SQLite requires a non-null default when a NOT NULL column is added to an
                // existing table, which is why the serial is appended here.
                sb.append("ALTER TABLE ShortcutEntity ADD COLUMN user INTEGER NOT NULL DEFAULT ");
                sb.append(user);
                database.execSQL(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("ALTER TABLE WidgetEntity ADD COLUMN user INTEGER NOT NULL DEFAULT ");
                sb2.append(user);
                database.execSQL(sb2.toString());
                StringBuilder sb3 = new StringBuilder();
                sb3.append("ALTER TABLE AppEntity ADD COLUMN user INTEGER NOT NULL DEFAULT ");
                sb3.append(user);
                database.execSQL(sb3.toString());
                StringBuilder sb4 = new StringBuilder();
                sb4.append("ALTER TABLE NSCEntity ADD COLUMN user INTEGER NOT NULL DEFAULT ");
                sb4.append(user);
                database.execSQL(sb4.toString());
                // DROP INDEX without IF EXISTS throws if the index is absent, so this step fails
                // on a schema that does not have the old index.
                database.execSQL("DROP INDEX index_AppEntity_package_name_class_name");
                // Must run after the AppEntity ALTER because it refers to the new user column; the
                // same package and class pair may now appear once per user.
                database.execSQL("CREATE UNIQUE INDEX index_AppEntity_package_name_class_name_user ON `AppEntity` (package_name, class_name, user)");

                return it;
            }
            case 3:
                registerContext((ShortcutEvent) receiver);
                return it;
            default:
                registerContext((ShortcutEvent) receiver);
                return it;
        }
    }

    public ShortcutMigration(Context context, int variant) {
        super(1);

        this.variant = variant;
        this.context = context;
    }

    /**
     * Adds a definition supplying this instance's Context to the given module; the variant decides
     * which keys it can be found under.
     */
    public final void registerContext(ShortcutEvent module) {
        Context context = this.context;
        switch (this.variant) {
            case 3: {
                ContextProvider provider = new ContextProvider(context, 0);
                Binding binding = new Binding(ClassKeys.forClass(Application.class), provider, 1);
                Binding2 definition = BindingResolver.resolve(binding, module);
                // The definition is added only when the module is active, but the loop below still
                // writes the extra keys into the module's bindings map.
                if (module.active) {
                    module.add(definition);
                }
                ClassReference[] componentKeyArr = {ClassKeys.forClass(Context.class), ClassKeys.forClass(Application.class)};

                // also index the definition under Context and Application
                Collection previous = (Collection) binding.bindings;
                // Sized for the existing keys plus the two new ones.
                ArrayList list = new ArrayList<>(previous.size() + 2);
                list.addAll(previous);
                CollectionsKt.addAll(list, componentKeyArr);
                binding.bindings = list;

                for (ClassReference key : componentKeyArr) {
                    String keyName = KeyBuilder.keyOf(key, null, KeyMode.DEFAULT);
                    // Each key string maps to the same definition; put replaces any existing entry
                    // under that key.
                    module.getBindings().put(keyName, definition);
                }
                return;
            }
            default: {
                ContextProvider provider = new ContextProvider(context, 1);
                Binding2 definition = BindingResolver.resolve(new Binding(ClassKeys.forClass(Context.class), provider, 1), module);
                if (module.active) {
                    module.add(definition);
                }
                return;
            }
        }
    }
}
