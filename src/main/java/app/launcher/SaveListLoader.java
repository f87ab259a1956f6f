/*
 * Suspend body that reads every app record from the database resolved in the Koin root scope. It
 * returns the records as an unmodifiable list of package/user keys. invoke builds a fresh instance
 * through create and runs its body at once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

public final class SaveListLoader extends SuspendLambda2
        implements Function2 {

    public final LauncherService host;

    public SaveListLoader(LauncherService host, Continuation2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine resumed with an exceptional result.
        ResultKt.throwOnFailure(obj);

        host.getClass();
        AppInfo[] records = ((Database) KoinContainer.get().rootScope
                .get(null, ClassKeys.of(Database.class), null)).appDao().getAll();

        ArrayList mutable = new ArrayList(records.length);
        for (AppInfo record : records) {
            // Only packageName and user are kept, and duplicate pairs stay as separate entries.
            mutable.add(new PackageUserKey(record.packageName, record.user));
        }
        return ListUtils.unmodifiableList(mutable);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveListLoader) create((ContentProvider) scope, (Continuation2) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The passed value is ignored, so only host and the continuation carry over.
        return new SaveListLoader(host, completion);
    }
}
