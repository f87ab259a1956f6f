package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class StorageHolder {
    public static final StorageHolderCompanion Companion;
    public final Database database;
    
    public final SharedPreferences preferences;
    
    static {
        Companion = new StorageHolderCompanion();
    }

    public StorageHolder(CoroutineScope coroutineScope, Database database, SharedPreferences sharedPreferences2) {
        super();
        this.database = database;
        this.preferences = sharedPreferences2;
        ContextBuilders.launch(coroutineScope, null, new AutoCleanupTask(this, null), 3);
    }
}
