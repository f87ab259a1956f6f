/*
 * Sends a "check-sku" function request for one SKU id through the presenter's navigator, as a
 * two-argument suspend lambda. The create method copies the captured presenter and SKU into a new
 * instance bound to the given continuation. The invoke method builds that instance and runs its
 * body once with Unit, and the body then sends the request and executes it with a new response
 * handler.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.backend.purchase.play.model.CheckSkuRequest;

public final class CheckSkuCoroutine extends SuspendLambda2 implements SuspendFunction22 {
    public final PurchaseProPresenter dataSource;
    public final String skuId;

    public CheckSkuCoroutine(PurchaseProPresenter presenter, String sku, Continuation2 continuation) {
        super(2, continuation);
        dataSource = presenter;
        skuId = sku;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed value that carries a failure is rethrown here, before any request is built.
        CoroutineHelpers.throwOnFailure(obj);
        // The captured presenter must be a FeatureFlagsImpl at runtime, or this cast throws
        // ClassCastException.
        FeatureFlagsImpl presenter = (FeatureFlagsImpl) dataSource;
        Marker9 marker9 = presenter.navigator;
        QueryBuilder queryBuilder = new QueryBuilder();
        CalendarLauncher.configure(queryBuilder, false);
        queryBuilder.setFunctionName("check-sku");
        HttpRequest2 sendRequest = AnimationAwaiter.sendRequest(marker9, queryBuilder.build(), new CheckSkuRequest(skuId), CheckSkuRequest.Companion.serializer(), null, 24);
        ResponseHandler errorHandler = new ResponseHandler(0);
        AnimationAwaiter.execute(presenter.navigator, sendRequest, errorHandler);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CheckSkuCoroutine(dataSource, skuId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckSkuCoroutine coroutine = (CheckSkuCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
