/*
 * Builds the rows of an app-selection list in a SectionBuilder from the host's state and the given
 * pinned and hidden lists. build takes the candidate items, keeps only those host.canSelect
 * accepts, and then appends sections in a fixed order: a header, the hidden items, pinned apps,
 * secondary apps, an optional extra section, the main items, then optional shortcut, remote and
 * saved-feed sections. Trailing actions are added last. The host gets the builder at two points
 * mid-build and receives the trailing action list before it is appended.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R

class AppGridBuilder(
    private val host: AppSelectionPresenter,
    private val source: AppSource,
    private val pinnedItems: ArrayList<IconRequest>,
    private val hiddenItems: ArrayList<AlarmIcon>,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun build() : EntryPair<*, *> {
        val items = ArrayList<IconRequest>()
        // When the host is selectable, items come from the source. Otherwise they come from the
        // host's listener, which must be a DatabaseHolder or the cast throws.
        val itemList = if (host.selectable) {
            source.getSortedItems()
        } else {
            (host.appsListener as DatabaseHolder).getSortedItems() as List<IconRequest>
        }

        for (item in itemList) {
            if (host.canSelect(item)) {
                items.add(item)
            }
        }
        // The accepted items go through filterVisibleApps and ListUtils.toSet. The result is also
        // added to host.owner.items before canSelect is applied to it again.
        val filteredItems = host.filterVisibleApps(items)
        val declaredItems = ListUtils.toSet(filteredItems)
        ListUtils.addAll(host.owner.items, declaredItems)
        val filteredDeclaredItems = ArrayList<IconRequest>()
        for (item in declaredItems) {
            if (host.canSelect(item)) {
                filteredDeclaredItems.add(item)
            }
        }
        // Selectable items that are not already pinned
        val explicitItems = ArrayList<IconRequest>()
        // Secondary rows are the re-filtered items that pinnedItems does not contain, compared by
        // equality, so no app shows in both blocks.
        for (item in filteredDeclaredItems) {
            if (pinnedItems.contains(item).not()) {
                explicitItems.add(item)
            }
        }
        val secondaryItems = explicitItems
        // The size hint is accepted items plus secondary items plus 2. For example, 10 and 3 give
        // 15. Later sections can still add more rows.
        val sectionBuilder = SectionBuilder(items.size + secondaryItems.size + 2)
        val cache = host.cache as LayoutCache
        // The header value is the toolbar padding dimension, resolved against cache.padding, plus
        // cache.rank. This needs host.cache to be a LayoutCache.
        sectionBuilder.addItem(HeaderItem2(MathUtils.dimen(cache.padding, R.dimen.toolbar_padding_size) + cache.rank))
        // Hidden items are added as plain rows in list order, directly under the header.
        val hiddenItemIterator: Iterator<AlarmIcon> = hiddenItems.iterator()
        while (hiddenItemIterator.hasNext()) {
            val remoteItem = hiddenItemIterator.next()
            sectionBuilder.addItem(remoteItem)
        }
        // This callback runs after the header and hidden rows, so anything it adds lands before
        // the pinned block.
        host.onAppClicked(sectionBuilder)
        val context: Context = host.context
        for (item in pinnedItems) {
            val alarmItem = item
            // Pinned apps get the "rarely used" label only when usage is shown and their rank is
            // at most 1. A missing rank maps to Int.MAX_VALUE, so it is never labelled. For
            // example, rank 1 gets the label and rank 2 does not.
            val isHighlighted = if (!host.showUsage) {
                false
            } else {
                if ((host.usageCounter.getRank(item) ?: Int.MAX_VALUE) <= 1) {
                    true
                } else {
                    false
                }
            }
            val label = if (isHighlighted == true) {
                context.getString(R.string.rarely_used)
            } else {
                null
            }
            with(host) {
                sectionBuilder.addApp(
                    alarmItem,
                    label,
                    1,
                    host.sectionHeader,
                    host.reorderableFlag,
                )
            }
        }
        // A sort or restore action appears only for reorderable lists with at least two pinned
        // apps. A null sortedItemsCache offers sort; otherwise restore is offered.
        if (host.reorderableFlag && pinnedItems.size > 1) {
            if (host.sortedItemsCache == null) {
                sectionBuilder.addItem(
                    host.sortAction,
                )
            } else {
                sectionBuilder.addItem(
                    host.restoreAction,
                )
            }
        }
        // This second callback runs between the pinned block and the secondary block.
        host.onRowClicked(sectionBuilder)
        for (item in secondaryItems) {
            val alarmItem = item
            val isHighlighted = if (!host.showUsage) {
                false
            } else {
                // The "often used" label needs a rank of 4 or more. A missing rank maps to
                // Int.MIN_VALUE and never qualifies. For example, rank 4 gets the label and rank 3
                // does not.
                if ((host.usageCounter.getRank(item) ?: Int.MIN_VALUE) >= 4) {
                    true
                } else {
                    false
                }
            }
            val label = if (isHighlighted == true) {
                context.getString(R.string.often_used)
            } else {
                null
            }
            with(host) {
                sectionBuilder.addApp(
                    alarmItem,
                    label,
                    1,
                    host.suggestionHeader,
                )
            }
        }
        // createSection returns a pair of items and a header, or null. Its items drop anything
        // unselectable, secondary or pinned, then are added as view type 4 under that header.
        val extraSection = host.createSection(items)
        if (extraSection != null) {
            val extraSectionItems = (extraSection.first as Iterable<IconRequest>).filter {
                host.canSelect(it)
            }.filter {
                !secondaryItems.contains(it)
            }.filter {
                !pinnedItems.contains(it)
            }
            val section = extraSection.second as ListItem
            for (item in extraSectionItems) {
                with(host) {
                    sectionBuilder.addApp(
                        item,
                        viewType = 4,
                        section = section,
                    )
                }
            }
        }
        // Every accepted item gets a type 0 row here, even if it already appeared in the pinned or
        // secondary block.
        for (item in items) {
            // Remote items are listed in their own section further down
            if (item is FeatureAware && item.isRemote()) {
                continue
            }
            with(host) {
                sectionBuilder.addApp(
                    item,
                    viewType = 0,
                )
            }
        }

        val appItems = ArrayList<AlarmIcon>()
        // Shortcuts are built only when the FAB is visible. Each AlarmIcon adds up to 3 shortcut
        // actions, each non-remote FeatureAware adds itself, and other types are skipped. After
        // toSet and canSelect, at most 8 are shown. For example, 4 AlarmIcons with 3 shortcuts
        // each give 12 candidates, of which 8 are shown.
        if (host.fabVisible) {
            val appList = ArrayList<IconRequest>()
            val sortedIterator = ListUtils.sortItems(filteredDeclaredItems, IconRequest.MODE_THREE).iterator()
            while (sortedIterator.hasNext()) {
                val token = sortedIterator.next()
                if (token is AlarmIcon) {
                    appList.addAll(
                        ListUtils.takeFirst(
                            (host.repository as ItemRepositoryImpl).collectShortcutActions(token),
                            3
                        )
                    )
                } else if (token is FeatureAware) {
                    if (!token.isRemote()) {
                        appList.add(token)
                    }
                }
            }
            val appsToDisplay = ListUtils.toSet(appList).filter {
                host.canSelect(it)
            }
            val collection = ListUtils.takeFirst(appsToDisplay, 8)
            if (collection.isNotEmpty()) {
                val appsToShow: Iterator<IconRequest> = collection.iterator()
                while (appsToShow.hasNext()) {
                    val element = appsToShow.next()
                    with(host) {
                        sectionBuilder.addApp(
                            element,
                            viewType = 2,
                            section = host.shortcutsHeader,
                        )
                    }
                }
                // The "select more" row follows only a non-empty shortcut list. The add-shortcut
                // action is queued whenever the FAB is visible.
                sectionBuilder.addItem(host.selectMoreAction)
            }
            appItems.add(host.addShortcutAction)
        }

        val appsToExclude = OverflowStrategy.NEVER
        val visibilitySetting = host.overflow
        val sectionSource = host.collection as FeedRepository
        // When overflow is not NEVER, remote selectable items are collected from pinnedFeed first,
        // then from items. The LinkedHashSet keeps that order and lists each one once.
        if (visibilitySetting != appsToExclude) {
            val selectable = LinkedHashSet<IconRequest>()
            for (item in sectionSource.pinnedFeed) {
                if (item is FeatureAware) {
                    if (item.isRemote() && host.canSelect(item)) {
                        selectable.add(item)
                    }
                }
            }
            for (item in items) {
                if (item is FeatureAware) {
                    if (item.isRemote() && host.canSelect(item)) {
                        selectable.add(item)
                    }
                }
            }
            val remoteSection = host.sectionStore.folderInfo
            for (element in selectable) {
                with(host) {
                    sectionBuilder.addApp(
                        element,
                        viewType = 2,
                        section = remoteSection,
                    )
                }
            }
            appItems.add(host.createFolderAction)
        }

        val hiddenAll = sectionSource.savedFeed
        // The saved feed is used only when it is non-empty and the host is selectable. While
        // reordering, its accepted entries are listed under blacklistHeader; otherwise only the
        // hide-apps action is queued.
        if (hiddenAll.isNotEmpty() && host.selectable) {
            if (host.isReordering) {
                val selectableHidden = ArrayList<IconRequest>()
                for (key in hiddenAll) {
                    if (host.canSelect(key)) {
                        selectableHidden.add(key)
                    }
                }
                for (item in selectableHidden) {
                    with(host) {
                        sectionBuilder.addApp(
                            item,
                            viewType = 0,
                            section = host.blacklistHeader,
                        )
                    }
                }
            } else {
                appItems.add(host.hideAppsAction)
            }
        }

        // The host sees the trailing actions before they are appended as the last rows, in list
        // order.
        host.onItemsChanged(appItems)
        for (item in appItems) {
            sectionBuilder.addItem(item)
        }

        return EntryPair(sectionBuilder, items.size)
    }
}
