package app.launcher;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the home screen placement of added shortcuts, FavoritesPlacement
 * over the feeds (FeedRepository): filed under SlotFinder and, through {@link Options}, under ItemPlacer, the two
 * keys ItemRepositoryImpl takes it by (ProvideAnalyticsService).
 */
public final class ProvideFavoritesPlacement extends LambdaBase implements Function2 {
    public static final ProvideFavoritesPlacement INSTANCE = new ProvideFavoritesPlacement();

    public ProvideFavoritesPlacement() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new FavoritesPlacement((FeedRepository) scope.get(null, ClassKeys.of(FeedRepository.class), null));
    }

    /** The binding's options: the placement is also filed under ItemPlacer. */
    public static final class Options extends LambdaBase implements Function1 {
        public static final Options INSTANCE = new Options();

        public Options() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Binding binding = (Binding) obj;
            binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ItemPlacer.class));
            return Unit.INSTANCE;
        }
    }
}
