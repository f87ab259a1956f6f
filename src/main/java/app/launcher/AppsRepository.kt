package app.launcher

/**
 * The installed apps the launcher lists: the apps model DatabaseHolder (the first commit's FeedRepository casts
 * its AppsListener to this type for findItem/findItems), filed under this key by DatabaseHolderStage.
 */
interface AppsRepository
