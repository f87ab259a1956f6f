package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

import dralalio.launcher.savesystem.Database;

/**
 * The definitions of BindingsModule's singles for the purchase side: kind 0 what the Pro offers are worked out
 * from (OfferDeps: its catalog, FeatureFlagsImpl, looked up lazily as that one is built with these), kind 1 the
 * Purchase table's DAO on the launcher's database.
 */
public final class ProvidePurchaseParts extends LambdaBase implements Function2 {
    public final int kind;

    public ProvidePurchaseParts(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        if (this.kind == 1) {
            return new PurchaseDaoImpl((Database) scope.get(null, ClassKeys.of(Database.class), null));
        }
        return new OfferDeps(kotlin.LazyKt.lazy(() -> (PurchaseUiManager) scope.get(null, ClassKeys.of(PurchaseUiManager.class), null)),
                (Context) scope.get(null, ClassKeys.of(Context.class), null),
                (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                (RemoteConfig) scope.get(null, ClassKeys.of(RemoteConfig.class), null),
                (BillingState) scope.get(null, ClassKeys.of(BillingState.class), null),
                (AppSettings) scope.get(null, ClassKeys.of(AppSettings.class), null));
    }
}
