package app.launcher;

import kotlin.jvm.functions.Function2;

/** BindingsModule's single of the item lists' tap handler (DetailsItemHandler), under ClickContext. */
public final class ProvideDetailsItemHandler extends LambdaBase implements Function2 {
    public static final ProvideDetailsItemHandler INSTANCE = new ProvideDetailsItemHandler();

    public ProvideDetailsItemHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        return new DetailsItemHandler((IconComponent) ((ComponentScope) obj).get(null, ClassKeys.of(IconComponent.class), null));
    }
}
