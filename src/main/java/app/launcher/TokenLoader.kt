package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The step that SuspendLambda case 0 (the confirm of turning app categorization off) runs on the main thread
 * before it drops the categorization consent: it reads the icon pack in use from the icon-pack settings
 * ([AssistantSettingsHost.settingsCallback]) and answers it as the token when it is one of the launcher's own
 * Anycons styles (which need app categorization: SettingsCallback.setIconPack refuses them without it); any other
 * pack, or none, answers a null token.
 */
class TokenLoader(
    @JvmField val host: AssistantSettingsHost,
    completion: Completion?,
) : KotlinSuspendLambdaBase(2, completion), Function2<CoroutineScope, Completion, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Completion): Any? =
        TokenLoader(host, p2).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        TokenLoader(host, completion as Completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val pack = (host.settingsCallback as SettingsCallback).getIconPackPackage()
        return TokenResult(pack?.takeIf { LabelValidator.isValid(it) })
    }
}
