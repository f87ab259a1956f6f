package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/**
 * One posted notification as the launcher holds it (the notification entry): the system's
 * {@link StatusBarNotification}, its ranking ({@link NotificationSnapshot}), and what is read from it
 * once: its extras, style template, category and the package and user that posted it. Its text content
 * ({@link NotificationContent}) and whether it carries media controls are worked out lazily, the first
 * time someone asks ({@link MediaStateSupplier} does the work). Two entries are equal when they hold the
 * same notification key.
 */
public final class NotificationSource implements Comparable<NotificationSource>, NotificationInfo {
    public final Context context;
    public final StatusBarNotification statusBarNotification;
    public final NotificationSnapshot ranking;
    public final Notification notification;
    public final Bundle extras;
    public final String template;
    public final String category;
    public final ComponentKey component;
    public final ProviderWrapper content;
    public final ProviderWrapper mediaControls;
    /** Whether this notification is its group's summary (the batching restores a lone summary with its last child). */
    public final boolean matches;

    /**
     * The actions suggested for the notification's text (its {@link ActionSuggestion}s: a link, phone number or
     * address in the text that an app can open), which its pop-up row shows as chips; none until the text
     * classifier found some (SearchSuggestionsCoroutine hands on a copy that has them).
     */
    public final java.util.List actions;

    public NotificationSource(Context context, StatusBarNotification sbn, NotificationSnapshot ranking) {
        this(context, sbn, ranking, java.util.Collections.emptyList());
    }

    /**
     * A copy of {@code source} with the suggested {@code actions}; its ranking is {@code ranking}, the source's
     * own where that is null or {@code defaults} has bit 1 (Kotlin's default argument).
     */
    public NotificationSource(NotificationSource source, NotificationSnapshot ranking, java.util.Collection actions,
                              int defaults) {
        this(source.context, source.statusBarNotification,
                (defaults & 2) != 0 || ranking == null ? source.ranking : ranking,
                java.util.Collections.unmodifiableList(new java.util.ArrayList(actions)));
    }

    private NotificationSource(Context context, StatusBarNotification sbn, NotificationSnapshot ranking,
                               java.util.List actions) {
        this.actions = actions;
        this.context = context;
        this.statusBarNotification = sbn;
        this.ranking = ranking;
        Notification notification = sbn.getNotification();
        this.notification = notification;
        Bundle extras = notification.extras;
        if (extras == null) {
            extras = new Bundle();
        }
        this.extras = extras;
        this.template = extras.getString("android.template");
        this.category = notification.category;
        this.component = new ComponentKey(sbn.getPackageName(), sbn.getUser());
        this.content = new ProviderWrapper(new MediaStateSupplier(this, 0));
        this.mediaControls = new ProviderWrapper(new MediaStateSupplier(this, 1));
        this.matches = (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
        this.enabled = sbn.isClearable();
    }

    /** The system's key of this notification (what the listener cancels or snoozes it by). */
    public final String getKey() {
        return this.statusBarNotification.getKey();
    }

    /** The group this notification belongs to (the system's group key), or null. */
    public final String getGroupKey() {
        return this.statusBarNotification.getGroupKey();
    }

    /** The package that posted this notification. */
    public final String getPackageName() {
        return this.component.packageName;
    }

    /** The notification's text content (app name, title, text, time), read once. */
    public final NotificationContent getItemKey() {
        return (NotificationContent) this.content.getValue();
    }

    /** Whether the notification carries media controls (media style, transport, a media session). */
    public final boolean hasMediaControls() {
        return ((Boolean) this.mediaControls.getValue()).booleanValue();
    }

    /** The notification's text content ({@link #getItemKey}), under the name the popup's row mapping reads it by. */
    public final NotificationContent itemKey() {
        return getItemKey();
    }

    /** Reads the notification's content (run off the main thread by {@link CacheResetContinuation}). */
    public final Object fetchNotifications() {
        return getItemKey();
    }

    /** Newer notifications first; by key when two were posted at the same time. */
    @Override
    public final int compareTo(NotificationSource other) {
        int byTime = Long.compare(other.statusBarNotification.getPostTime(), this.statusBarNotification.getPostTime());
        return byTime != 0 ? byTime : getKey().compareTo(other.getKey());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSource)) {
            return false;
        }
        return getKey().equals(((NotificationSource) obj).getKey());
    }

    @Override
    public final int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationSource(key=" + getKey() + ", template=" + this.template + ", category=" + this.category + ')';
    }

    /* NotificationInfo, read the way the notification log reads its rows (NotificationLogRows). */

    @Override
    public final CharSequence getLabel() {
        return this.ranking.channelName;
    }

    @Override
    public final boolean isOngoing() {
        return this.ranking.isConversation;
    }

    @Override
    public final boolean isPinned() {
        return this.statusBarNotification.isOngoing();
    }

    @Override
    public final Integer getPriority() {
        return null;
    }

    @Override
    public final int getColor() {
        return this.ranking.importance;
    }

    @Override
    public final boolean isClearable() {
        return this.statusBarNotification.isClearable();
    }

    @Override
    public final String getTicker() {
        return this.ranking.channelId;
    }

    @Override
    public final boolean isSilent() {
        return this.ranking.channelGroupId != null;
    }

    @Override
    public final boolean isVisible() {
        return hasMediaControls();
    }

    @Override
    public final ComponentKey resolveUser(LoggerService loggerService) {
        return this.component;
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    /**
     * Whether this notification's preview tile also answers for the list's dismissable kind (view type
     * 16), given the notification-dots service: only while that service is there and the notification
     * can be cleared (not ongoing, not a foreground service's).
     */
    public final boolean canHandle(DrawerHost dots) {
        return dots != null && this.statusBarNotification.isClearable() && !this.statusBarNotification.isOngoing();
    }

    /**
     * Shows this notification on its preview tile: the request's icon, the title as the header and the
     * text as the content line; {@code showText} false leaves the content line empty.
     */
    public final void register(IconRequest request, NotificationPreviewTileViewHolder holder, boolean showText) {
        NotificationContent content = getItemKey();
        holder.bindRequest(request);
        CharSequence title = content.title != null ? content.title : content.appName;
        holder.headerView.setText(title);
        holder.contentText.setText(showText ? content.text : null);
    }

    /** Whether the user may dismiss this notification (it is clearable): a media player card goes with it. */
    public final boolean enabled;

    /**
     * A tap on the card this notification stands behind (the media player): opens the notification's own
     * content intent. False when it has none or it was cancelled, so the card falls back to the session's.
     */
    public final boolean handleClick(DrawerHost dots, android.view.View view) {
        android.app.PendingIntent intent = this.notification.contentIntent;
        if (intent == null) {
            return false;
        }
        try {
            intent.send();
            return true;
        } catch (android.app.PendingIntent.CanceledException e) {
            return false;
        }
    }

    /**
     * Dismisses this notification through the launcher's notification listener (the dots service's source),
     * as a swipe on its card asks; false while the listener is not connected.
     */
    public final boolean requestAccess(DrawerHost dots) {
        dralalio.launcher.notification.NotificationListener listener = ListenerHolder.get();
        if (listener == null) {
            return false;
        }
        listener.cancelNotification(getKey());
        return true;
    }

    /** Whether the user has read it in its item's popup (ItemListPresenter.markAllRead sets it). */
    public boolean second;

    /** The user's notifications were marked read in the dots' host ({@code dots}): this one counts as read. */
    public final void onChanged(DrawerHost dots) {
        this.second = true;
    }

    /** Whether this notification's row is shown expanded (its full text); rows start collapsed. */
    public boolean expanded;

    /** A tap on this notification's row (outside selection): opens the notification, as its card does. */
    public final boolean onItemClick(DrawerHost dots, android.view.View view) {
        return handleClick(dots, view);
    }

    /** Whether this notification's row takes selection: only while it can be cleared (see canHandle). */
    public final boolean isEnabled(DrawerHost dots) {
        return canHandle(dots);
    }

    /**
     * Shows this notification on its row's tile: the title (else the app name) as the header and the text as
     * the content line; {@code selected} marks the tile activated.
     */
    public final void bindTile(AppConfig config, AppComponentProvider provider, DrawerHost dots, ListItem layout,
                               ActionTileViewHolder holder, boolean inPopup, boolean selected, boolean showIcon) {
        NotificationContent content = getItemKey();
        holder.headerView.setText(content.title != null ? content.title : content.appName);
        holder.contentText.setText(content.text);
        holder.itemView.setActivated(selected);
        bindActions(holder.chipGroup);
    }

    /** Shows the suggested {@link #actions} as chips in {@code chips} (none left from an earlier row); a tap runs one. */
    public final void bindActions(com.google.android.material.chip.ChipGroup chips) {
        if (chips == null) {
            return;
        }
        chips.removeAllViews();
        for (Object item : this.actions) {
            ActionSuggestion action = (ActionSuggestion) item;
            // a Chip asks for a Material Components theme, which the launcher's own themes are not
            com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(
                    new android.view.ContextThemeWrapper(chips.getContext(), dralalio.launcher.R.style.Theme_MaterialComponents_Light));
            chip.setText(action.label);
            if (action.icon != null) {
                chip.setChipIcon(action.icon);
            }
            chip.setOnClickListener(view -> action.send(view));
            chips.addView(chip);
        }
        chips.setVisibility(this.actions.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Whether {@code other} is the same notification (same key). */
    public final boolean sameIdentity(NotificationSource other) {
        return getKey().equals(other.getKey());
    }

    /** Whether {@code other} shows the same: posted at the same time with the same title and text. */
    public final boolean sameContent(NotificationSource other) {
        NotificationContent mine = getItemKey();
        NotificationContent theirs = other.getItemKey();
        return this.statusBarNotification.getPostTime() == other.statusBarNotification.getPostTime()
                && android.text.TextUtils.equals(mine.title, theirs.title)
                && android.text.TextUtils.equals(mine.text, theirs.text);
    }

    /**
     * Starts dragging {@code source}'s row from {@code view} (a platform drag carrying the notification's key);
     * only a notification that can be cleared is dragged. Whether the drag started.
     */
    public static boolean canAccept(NotificationSource source, BroadcastListener users, android.view.View view) {
        if (!source.enabled) {
            return false;
        }
        android.content.ClipData data = android.content.ClipData.newPlainText("notification", source.getKey());
        return view.startDragAndDrop(data, new android.view.View.DragShadowBuilder(view), source, 0);
    }

    /* The same in the names the pop-up's notification row (ExpandableRow) calls them by. */

    /** Shows this notification on its pop-up row's tile, as {@link #bindTile} does (the row is not a selection). */
    public final void bindItem(AppConfig config, AppComponentProvider provider, DrawerHost dots, ListItem layout,
                               ActionTileViewHolder holder, boolean clearable, boolean inPopup, boolean showIcon) {
        bindTile(config, provider, dots, layout, holder, inPopup, false, showIcon);
    }

    /** A tap on this notification's pop-up row: opens the notification ({@link #handleClick}); whether it opened. */
    public final boolean isTarget(DrawerHost dots, android.view.View view) {
        return handleClick(dots, view);
    }

    /** Whether a swipe may clear this notification's row ({@link #canHandle}). */
    public final boolean canDragKey(DrawerHost dots) {
        return canHandle(dots);
    }

    /** Starts dragging {@code source}'s row from {@code view}, as {@link #canAccept} does. */
    public static boolean canDropOn(NotificationSource source, BroadcastListener users, android.view.View view) {
        return canAccept(source, users, view);
    }

    /** Whether {@code other} is the same notification ({@link #sameIdentity}). */
    public final boolean sameKind(NotificationSource other) {
        return sameIdentity(other);
    }

    /** Whether {@code other} shows the same ({@link #sameContent}). */
    public final boolean isSameContent(NotificationSource other) {
        return sameContent(other);
    }
}
