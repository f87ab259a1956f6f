package app.launcher

/**
 * The container's parts of a selection screen (AppSelectionPresenter looks them up): [kind] 0 the pro state it
 * reads (LazyFilter: the container's FeatureFlags), 1 what a free user's pick of a Pro-only item asks
 * (UpgradeHandler: ProUpsell's upgrade dialog), 2 where its apps come from (DefaultAppProvider: the launcher
 * model's sorted list, DatabaseHolder.getSortedItems, and the apps' usage, ViewModelStore), 3 where its chosen
 * items go (ItemsTarget: the feed store, FeedRepository, whose feeds the screens edit).
 */
class ProvideSelectionParts(private val kind: Int) : (ComponentScope, ComponentParams) -> Any {
    override fun invoke(scope: ComponentScope, params: ComponentParams): Any = when (kind) {
        0 -> {
            val flags = scope.get(null, ClassKeys.of(FeatureFlags::class.java), null) as FeatureFlags
            object : LazyFilter {
                override fun invoke(): Boolean = flags.isPremium()
            }
        }
        1 -> {
            val upsell = scope.get(null, ClassKeys.of(ProUpsell::class.java), null) as ProUpsell
            object : UpgradeHandler {
                override fun askUpgrade() = upsell.showUpgradeDialog()
            }
        }
        2 -> {
            val model = scope.get(null, ClassKeys.of(AppsListener::class.java), null) as DatabaseHolder
            @Suppress("UNCHECKED_CAST")
            DefaultAppProvider(AppSource { model.getSortedItems() as List<IconRequest> },
                scope.get(null, ClassKeys.of(ViewModelStore::class.java), null) as ViewModelStore)
        }
        else -> scope.get(null, ClassKeys.of(FeedRepository::class.java), null) as ItemsTarget
    }
}
