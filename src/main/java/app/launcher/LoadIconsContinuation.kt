package app.launcher

class LoadIconsContinuation(
    val repository: AppContext3,
    val settings: AnimatedViewHolder,
    val options: AnimatedViewHolder,
    val dispatcher: InputHolder,
    val payload: Any,
    val config: AnimatedViewHolder,
    val callback: DispatchTarget,
) {
    public suspend operator fun invoke(): Any? {
        val lookup = settings.value as LookupKey
        val resolver = options.value as ModelUriResolver
        val loadConfig = config.value as LoadConfig
        return repository.loadIcons(lookup, resolver, dispatcher, payload, loadConfig, callback)
    }
}
