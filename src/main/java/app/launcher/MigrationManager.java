/*
 * Runs integer-versioned app migrations against a fixed limit of 1102. The constructor gets
 * SharedPreferences and Context from the Koin root scope and checks the version. If the version is
 * allowed, it launches a startup migration job on the app scope; otherwise it throws. The migrate
 * methods decide whether a suspendable step runs by comparing its target with the current version.
 * The collect and run methods pass a callback to a task created by a container-provided factory.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.content.SharedPreferences;

public final class MigrationManager implements MigrationHost {
    public final SharedPreferences prefs;
    public final Context context;
    public final int version;
    public static final MigrationManagerCompanion Companion = new MigrationManagerCompanion();
    public final boolean migrateOnDowngrade;

    public MigrationManager(int version, boolean migrateOnDowngrade) {
        this.version = version;
        this.migrateOnDowngrade = migrateOnDowngrade;
        // Both dependencies come from the Koin root scope, so the container must already be
        // started when this constructor runs.
        this.prefs = (SharedPreferences) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        this.context = (Context) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(Context.class), null);
        // Versions below 1102 are accepted; 1102 itself only when migrating on downgrade.
        boolean supported = false;
        if (this.version >= 1102) {
            if (!this.migrateOnDowngrade || this.version != 1102) {
                supported = false;
            } else {
                supported = true;
            }
        } else {
            supported = true;
        }
        if (supported) {
            // Launch happens only after both fields are assigned and the version check passes,
            // since the job receives this instance.
            CoroutineBuilders.launch((AppScope) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(AppScope.class), null), null, new StartupMigrationJob(this, null), 3);
            return;
        }
        // Example: version 1103 always fails here, and 1102 fails when migrateOnDowngrade is
        // false.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }


    public final void updatePrefs(Invokable editBlock) {
        SharedPreferences.Editor editor = MigrationManager.this.prefs.edit();
        // If the block throws, apply is never reached and the edits are dropped.
        editBlock.invoke(editor);
        editor.apply();
    }

    public final Object collectMigration(MigrationCallback callback, Continuation2 continuation) {
        Object result = ((ShortcutFactory2) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(ShortcutFactory2.class), null)).createTask(callback).reinitialize(continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any completed
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * collectMigration for a hand-written suspend lambda (AllPropertiesLoader), which is its own continuation: it is
     * taken as an Object, so that Kotlin sees a plain call here, not a suspend function.
     */
    public final Object runMigration(MigrationCallback callback, Object continuation) {
        Object result = ((ShortcutFactory2) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(ShortcutFactory2.class), null)).createTask(callback).reinitialize((kotlin.coroutines.Continuation) continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final KoinScope getKoin() {
        return KoinContainer.get();
    }

    // Runs the step for targets below 1102 that are not older than the current version,
    // or for any newer target when migrating on downgrade.
    public final Object migrateIfNeeded(int migrationTarget, kotlin.jvm.functions.Function1 step, Continuation2 continuation) {
        boolean inRange = false;
        // Example: version 1100 with target 1101 runs, but version 1101 with target 1100 is
        // skipped.
        if(migrationTarget < 1102 && this.version <= migrationTarget) {
            inRange = true;
        }

        // Example: version 1102 with target 1102 fails the first test, but runs here when
        // migrateOnDowngrade is true.
        if(inRange || this.migrateOnDowngrade && migrationTarget >= this.version) {
            Object result = step.invoke(continuation);
            if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }

    public final Object migrateStep(int identifier, kotlin.jvm.functions.Function1 step, Continuation2 continuation) {
        // Identifier 1101 with version 1100 gives target 1100, which runs because 1100 <= 1100.
        Object result = MigrationManager.this.migrateIfNeeded(identifier - 1, step, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
