/*
 * Two-argument factory that builds SaveSystemDependencies from five services resolved by class
 * from the component scope. They are the app repository, the save-system database, the analytics
 * tracker, the content provider and a lazy value box.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import dralalio.launcher.savesystem.Database;

public final class SaveSystemFactory extends LambdaBase implements Function2 {

    public static final SaveSystemFactory INSTANCE = new SaveSystemFactory();

    public SaveSystemFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope componentScope = (ComponentScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        // Each lookup is cast to the class it was requested by and passed by position. The order
        // here must therefore follow the SaveSystemDependencies constructor's parameters.
        return new SaveSystemDependencies((AppRepository) componentScope.resolve(null, Reflection.getOrCreateKotlinClass(AppRepository.class), null), (Database) componentScope.resolve(null, Reflection.getOrCreateKotlinClass(Database.class), null), (AnalyticsTracker) componentScope.resolve(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (ContentProvider) componentScope.resolve(null, Reflection.getOrCreateKotlinClass(ContentProvider.class), null), (LazyValueBox) componentScope.resolve(null, Reflection.getOrCreateKotlinClass(LazyValueBox.class), null));
    }
}
