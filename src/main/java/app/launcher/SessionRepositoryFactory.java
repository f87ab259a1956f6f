/*
 * A singleton two-argument factory that builds a ShortcutTaskHost from a ServiceScope, resolving
 * each of its four dependencies by class key.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class SessionRepositoryFactory extends LambdaBase implements SuspendFunction22 {
    public static final SessionRepositoryFactory INSTANCE = new SessionRepositoryFactory();

    public SessionRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; the first must be a ServiceScope, and each lookup passes
        // null for the other two resolve parameters.
        return new ShortcutTaskHost((ContentProvider) ((ServiceScope) obj).resolve(null, ClassKeys.keyOf(ContentProvider.class), null), (AppsListener) ((ServiceScope) obj).resolve(null, ClassKeys.keyOf(AppsListener.class), null), (Database) ((ServiceScope) obj).resolve(null, ClassKeys.keyOf(Database.class), null), (AccountSource) ((ServiceScope) obj).resolve(null, ClassKeys.keyOf(AccountSource.class), null));
    }
}
