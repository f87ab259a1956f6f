/*
 * Builds a text dump of the owning manager's database entries, sorted and joined with blank lines
 * between them. invoke makes a fresh copy through create and runs invokeSuspend on it at once.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Suspendable block used to generate the result. */
public final class LinesJoinContinuation extends SuspendLambda implements Function2 {
	public LinesJoinContinuation(
		final PurchaseSyncManager resolver,
		final Continuation2 completion
	) {
		super(2, completion);
		this.owner = resolver;
	}

	@Override
	public final Object invokeSuspend(
		final Object result
	) {
		// A failed resumption result is rethrown here, before any entries are read.
		SuspendWithCurrentContinuation.throwOnFailure(result);

		// Entries are sorted with a RepeatSequence comparator before joining.
		final Iterable prefix = (Iterable) ListUtils.sortedWith(
			owner.database.getEntries(),
			new RepeatSequence(10)
		);

		// Each entry becomes text through LineTransform, separated by a blank line.
		return ListUtils.joinToString(
			prefix, "\n\n", null, null, LineTransform.INSTANCE, 30
		);
	}

	@Override
	public final Object invoke(
		final Object scope, final Object completion
	) {
		return ((LinesJoinContinuation) create((CoroutineScope) scope, (Continuation2) completion))
			.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation2 create(
		final Object resolver, final Continuation2 completion
	) {
		// The copy shares this instance's owner, so it reads the same database.
		return new LinesJoinContinuation(owner, completion);
	}

	public final PurchaseSyncManager owner;
}
