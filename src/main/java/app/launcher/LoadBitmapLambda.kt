/*
 * Loads an icon bitmap as a resumable coroutine state machine. invoke builds a fresh instance
 * through create and runs invokeSuspend. On label 0 that gathers the cache, settings and an
 * optional history record, then calls loadBadgedIcon with the instance as its continuation. If
 * that call suspends, the same object is resumed later in label 1 and takes the delivered value.
 * Either way a non-null Bitmap is wrapped in BitmapDrawableWrapper and null passes through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import android.database.SQLException
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.launcher.KotlinSuspendLambdaBase as SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoadBitmapLambda(
    val request: BitmapRequest,
    val repository: ProfileController,
    completion: Continuation<Any?>?,
    val cacheEnabled: Boolean
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Step counter: 0 before the first run, 1 once loadBadgedIcon has been called; any other value
     * makes invokeSuspend throw.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED

        val bitmap = when (label) {
            0 -> {
                result.getOrThrow()
                val config = (repository.config as AppComponent).cache

                val loader = ErrorAction(repository, request, config, 1)
                val settings = (repository.dispatcher as SettingsCallback).config
                val record = if (request.historyId != null) {
                    // The lookup only happens when historyId is set. A SQLException is logged and
                    // treated as no plan, so the icon still loads, with a null record.
                    val plan = try {
                        repository.historyDao.getById( request.historyId!! )
                    } catch (e: SQLException) {
                        ErrorLogger.log(e)
                        null
                    }

                    if (plan != null) (config as IconLoader3).createIconRequest(plan) else null
                } else {
                    null
                }

                // Set before the call, so a resume after suspension lands in branch 1 instead of
                // repeating the lookup.
                label = 1
                val loaded = (config as IconLoader3).loadBadgedIcon(
                    request.context,
                    loader,
                    settings,
                    record,
                    (repository.iconSettings as IconSettings).enabled,
                    cacheEnabled,
                    this
                )
                if (loaded === coroutine) {
                    return coroutine
                }
                loaded
            }
            1 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null from either branch yields null rather than an empty wrapper.
        return (bitmap as Bitmap?)?.let { BitmapDrawableWrapper(it) }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadBitmapLambda(request, repository, completion as Continuation<Any?>, cacheEnabled)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as LoadBitmapLambda).invokeSuspend(Result.success(Unit))
    }

    /** Runs the load in the caller's coroutine (LoadWidgetPreviewLambda): the request's bitmap, or null. */
    suspend operator fun invoke(): BitmapDrawableWrapper? =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> invoke(CoroutineScope(cont.context), cont) } as BitmapDrawableWrapper?
}
