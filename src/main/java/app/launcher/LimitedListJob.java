/*
 * Coroutine body that picks a bounded list of saved feed items. It takes every saved item, keeps
 * those passing the default filter, orders them with ItemOrder(4), and then keeps the ones that
 * pass a filter parameterized by the duration. When fewer than the minimum survive, it takes the
 * first minimum-count ordered items instead, and the result is then cut to the maximum. The list
 * is returned wrapped with the repository in a LimitedListResult. create copies the captured
 * arguments into a fresh instance, and invoke runs that instance once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.List;

public final class LimitedListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer $max;
    public final Integer $min;
    public final FeedRepository source;
    public final Long duration;

    public LimitedListJob(Integer num, Integer num2, FeedRepository feedRepository, Long l, Continuation completion) {
        super(2, completion);
        this.$min = num;
        this.$max = num2;
        this.source = feedRepository;
        this.duration = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LimitedListJob(this.$min, this.$max, this.source, this.duration, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LimitedListJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer num = this.$min;
        Integer num2 = this.$max;
        // A null bound skips the check. For example, min 5 with max 3 throws, while min 3 with max
        // null passes.
        if (!(num == null || num2 == null || num.intValue() <= num2.intValue())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        FeedRepository feedRepository = this.source;
        Sequence items = CollectionsKt.asSequence((Iterable) feedRepository.savedFeed.getAll());
        DefaultItemFilter defaultFilter = DefaultItemFilter.INSTANCE;
        FilteringSequence filtered = new FilteringSequence(items, true, defaultFilter);
        ItemOrder order = new ItemOrder(4);
        OrderedSequence ordered = new OrderedSequence(filtered, order);
        ParameterizedFilter durationFilter = new ParameterizedFilter(11, this.duration);
        List list = SequencesKt.toList(new FilteringSequence(ordered, true, durationFilter));
        // fall back to the first items when too few pass the filter, then cap at the maximum
        if (num != null && list.size() < num.intValue()) {
            // Example: with min 5, 2 items passing the duration filter and 8 ordered items, the
            // result becomes the first 5 ordered items, some of which may fail the duration
            // filter. With fewer than 5 ordered items, all of them are returned.
            list = SequencesKt.toList(SequencesKt.take(ordered, num.intValue()));
        }
        // Example: with max 3 and a 5-item list, the first 3 are kept; a null max keeps the list
        // as it is.
        List result = num2 != null && list.size() > num2.intValue()
                ? CollectionsKt.take((Iterable) list, num2.intValue()) : list;
        return new LimitedListResult(feedRepository, result);
    }
}
