/*
 * Submits a purchase for productId as a two-step coroutine state machine. On label 0 it builds the
 * external-purchases/checkout path on top of CalendarLauncher's defaults, prepares a
 * PurchaseRequest and its serializer, then asks service.settings for a token. Because that call
 * may suspend, everything needed afterwards is stored in lateinit fields and reloaded in label 1.
 * Once the token is in hand, from either branch, it builds an authenticated request, executes it
 * with a PurchaseResponse reader and returns the response body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest
import dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.launcher.KotlinSuspendLambdaBase as SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

class SubmitPurchaseLambda(
    val service: DefaultPaymentFlow,
    val productId: ProductIdHolder,
    val settings: SettingsHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        // Assigned on both paths of the when: from fresh values on label 0 or from the saved
        // fields on label 1, so the code after it works either way.
        val base: ApiClient
        val url: RequestUrl
        val body: PurchaseRequest
        val serializer: KSerializer<*>

        val token = when (label) {
            0 -> {
                result.getOrThrow()
                val builder = UrlPathBuilder()
                CalendarLauncher.applyDefaults(builder, true)
                builder.addPathSegment("external-purchases")
                builder.addPathSegment("checkout")
                url = builder.build()

                base = service.baseUrl
                body = PurchaseRequest(productId)
                serializer = PurchaseRequest.Companion.serializer()
                // Saved so the request can be finished after the token call resumes
                this.baseUrl = base
                this.httpRequest = url
                this.purchaseRequest = body
                this.serializer = serializer
                label = 1

                // label is already 1, so if fetchToken suspends, the later resume reads the saved
                // fields and takes the token from result.
                val pending = service.settings.fetchToken(this)
                if (pending === coroutine) {
                    return coroutine
                }
                pending
            }
            1 -> {
                serializer = this.serializer
                body = this.purchaseRequest
                url = this.httpRequest
                base = this.baseUrl
                // The fields are reloaded first; getOrThrow then rethrows a failure of fetchToken
                // or yields the token.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // token must be a String here; AuthCredentials pairs it with the URL from settings.config.
        val req = HttpRequest2.createRequest(base, url, body, serializer, AuthCredentials(token as String, settings.config.url), 16)

        val resp = HttpRequest2.execute(service.baseUrl, req, JsonBodyReader(PurchaseResponse.Companion.serializer())) as PurchaseResponse
        return resp.body
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubmitPurchaseLambda(service, productId, settings, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SubmitPurchaseLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The lateinit fields hold values only after label 0 stored them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    var label = 0
    lateinit var baseUrl: ApiClient
    lateinit var httpRequest: RequestUrl
    lateinit var purchaseRequest: PurchaseRequest
    lateinit var serializer: KSerializer<*>
}
