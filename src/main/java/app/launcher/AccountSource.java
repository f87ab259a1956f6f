package app.launcher;

/**
 * The source of the user's profile serial numbers and accounts that the app-list and shortcut
 * update tasks are handed by the bindings, next to the database and content provider. The tasks
 * keep it and hand it on to the loaders they start.
 */
public interface AccountSource {

    /** The label and icon loader of the profile's apps (IconResultHolder) that the update tasks fill rows with. */
    IconResultHolder getHolder();

    /** The same loader, as the app-list loaders ask for it. */
    IconResultHolder get();
}
