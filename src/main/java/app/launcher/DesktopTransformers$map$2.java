package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Suspending two-argument lambda whose body turns each notification source in the captured list
 * into the result of the transformer's resolver validation, keeping list order.
 */
public final class DesktopTransformers$map$2 extends SuspendLambda2 implements Function2<ContentProvider, Continuation2, Object> {
    public final List<NotificationSource> $$this$map;
    public final IndexedRange $start;
    public final boolean $strict;
    public final IconRequest $this_execute;
    public final ItemTransformer this$0;

    public DesktopTransformers$map$2(List<NotificationSource> $receiver, ItemTransformer $receiver2, IconRequest $this_execute, IndexedRange $start, boolean $strict, Continuation2 $completion) {
        // The arity of 2 matches Function2, and the completion continuation is handed to the base
        // class.
        super(2, $completion);
        this.$$this$map = $receiver;
        this.this$0 = $receiver2;
        this.$this_execute = $this_execute;
        this.$start = $start;
        this.$strict = $strict;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, so the mapping never starts after an
        // upstream error.
        ResultKt.throwOnFailure($result);
        Iterable $this$mapIndexed$iv = this.$$this$map;
        ItemTransformer itemTransformer = this.this$0;
        IconRequest iconRequest = this.$this_execute;
        IndexedRange indexedRange = this.$start;
        boolean z = this.$strict;
        int $receiver = 0;
        // Presizes the output to the list's size when it is a Collection, otherwise to 10.
        Collection $receiver2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        // Each item is resolved with a range that carries its position in the list
        for (Object t : $this$mapIndexed$iv) {
            // Stops the index from silently wrapping negative once more than Integer.MAX_VALUE
            // items have been seen.
            if ($receiver < 0) {
                ArgumentChecks.throwIndexOverflow();
            }
            NotificationSource item = (NotificationSource) t;
            // Only the index varies: with $start as (o, k, anything), the third item gets
            // IndexedRange(o, k, 2); the fourth validate argument is always false while the fifth
            // passes $strict.
            $receiver2.add(itemTransformer.resolver.validate(item, iconRequest, item.itemKey(), new IndexedRange(indexedRange.owner, indexedRange.key, $receiver), false, z));
            $receiver++;
        }
        // Output has the input's length and order, and an empty list yields an empty list.
        return $receiver2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 result) {
        // Builds a fresh instance with the same captured values bound to the new continuation; obj
        // is not used.
        return new DesktopTransformers$map$2(this.$$this$map, this.this$0, this.$this_execute, this.$start, this.$strict, result);
    }

    @Override
    public final Object invoke(ContentProvider p1, Continuation2 p2) {
        // Ignores p1 except for passing it to create, then runs the body with Unit as the resume
        // value.
        return ((DesktopTransformers$map$2) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
