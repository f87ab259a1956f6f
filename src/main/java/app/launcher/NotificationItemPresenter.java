package app.launcher;

import android.view.View;

/**
 * A user's notifications as the notification dots' host shows them, with its Mark all read (ClickActionListener kind
 * 3): a tap marks each of the user's notifications read.
 */
public final class NotificationItemPresenter {
    public final DrawerHost repository;
    public final Item currentItem;

    public NotificationItemPresenter(DrawerHost repository, UserProfile user, View markAllRead) {
        this.repository = repository;
        this.currentItem = new Item(user);
        markAllRead.setOnClickListener(new ClickActionListener(3, this));
    }

    /** The item shown: the user whose notifications it lists. */
    public static final class Item {
        public final UserProfile user;

        public Item(UserProfile user) {
            this.user = user;
        }
    }
}
