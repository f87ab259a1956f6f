package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class ItemsUpdater extends LambdaBase implements ActionCallback {
    public static final ItemsUpdater INSTANCE = new ItemsUpdater();

    public ItemsUpdater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FilterHolder holder = (FilterHolder) obj;
        holder.bindings = CollectionUtils.plus((Collection) holder.bindings, ServiceKey.of(LocaleService.class));
        return Unit.INSTANCE;
    }
}
