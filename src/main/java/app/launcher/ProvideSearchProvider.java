package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * BindingsModule's single under SearchProvider (no binding reads it now: AppServices' fifth part is the profile resolver): the search sections provider,
 * made with the label normalizer (the TextNormalizer, resolved as Fetcher), the context and the app config.
 */
public final class ProvideSearchProvider extends LambdaBase implements Function2 {
    public static final ProvideSearchProvider INSTANCE = new ProvideSearchProvider();

    public ProvideSearchProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new SearchSectionProvider((Fetcher) scope.get(null, ClassKeys.of(Fetcher.class), null),
                (Context) scope.get(null, ClassKeys.of(Context.class), null),
                (AppConfig) scope.get(null, ClassKeys.of(AppConfig.class), null));
    }
}
