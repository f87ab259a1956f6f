/*
 * Rebuilds a Binding's list with its Marker12 entries removed and returns Unit, so the class can
 * serve as an update block on a Binding.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class RemoveMarkerUpdate extends LambdaBase implements UnaryFunction
{
    public static final RemoveMarkerUpdate INSTANCE = new RemoveMarkerUpdate();

    public RemoveMarkerUpdate()
    {
        super( 1 );
    }

    @Override
    public final Object invoke(Object $this$update) {
        Binding holder = (Binding) $this$update;
        holder.bindings = ListUtils.removeType( (Collection) holder.bindings,
                                                ClassKeys.forClass( Marker12.class ) );

        return Unit.INSTANCE;
    }
}
