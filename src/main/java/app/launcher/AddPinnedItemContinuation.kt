package app.launcher

import android.content.pm.LauncherApps

import dralalio.launcher.shortcut.AddItemActivity

// Turns the activity's pin request into an item, adds it to the pinned feed
// and passes it on together with the current settings snapshot.
suspend fun addPinnedItemContinuation(activity: AddItemActivity) {
    val itemRepo: AnalyticsService = activity.itemRepository.value
    val device: LauncherApps.PinItemRequest? = activity.pinRequest

    val placeholder = (itemRepo as OrbitData).acceptPinRequest(device)

    (activity.feedStore.value as PinnedFeedStore).pinnedFeed.add(placeholder)
    activity.scrollController.value.setScrollTarget(
        placeholder,
        activity.launcherSettings.snapshot(),
    )
}
