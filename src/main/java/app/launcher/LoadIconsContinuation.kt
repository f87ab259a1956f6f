/*
 * Reads the lookup key, URI resolver and load config from shared Ref cells at call time, then
 * passes them to the repository's loadIcons along with the dispatcher, payload and callback.
 */
package app.launcher

import kotlin.jvm.internal.Ref

class LoadIconsContinuation(
    val repository: AppContext3,
    val settings: Ref.ObjectRef<Any?>,
    val options: Ref.ObjectRef<Any?>,
    val dispatcher: InputHolder,
    val payload: Any,
    val config: Ref.ObjectRef<Any?>,
    val callback: DispatchTarget,
) {
    public suspend operator fun invoke(): Any? {
        // A cell holding the wrong type fails here with ClassCastException.
        val lookup = settings.element as LookupKey
        val resolver = options.element as ModelUriResolver
        val loadConfig = config.element as LoadConfig
        return repository.loadIcons(lookup, resolver, dispatcher, payload, loadConfig, callback)
    }
}
