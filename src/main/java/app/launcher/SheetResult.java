package app.launcher;

/**
 * What a choice sheet (a ProfileCallback's) hands its result callback when it closes: {@link LoadSuccess}
 * when an entry was picked. (The build's LoadResult is another class, Lottie's composition result.)
 */
public abstract class SheetResult {
}
