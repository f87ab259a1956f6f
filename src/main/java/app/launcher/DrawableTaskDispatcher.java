/*
 * Routes drawable-task callbacks to one of two view holders chosen by kind: 0 for ItemViewHolder2,
 * any other value for ThemeItemViewHolder. On start it launches a coroutine on the holder's scope
 * that updates the holder's display. On draw it launches a job that receives the loaded drawable
 * along with the holder. The create and stop callbacks do nothing.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineScope;

public final class DrawableTaskDispatcher implements DrawableTaskListener {
    /**
     * Fixed at construction and decides how target is cast, so a kind that does not match the
     * holder's type throws ClassCastException when a callback arrives.
     */
    public final int kind;
    public final BaseViewHolder target;

    public DrawableTaskDispatcher(BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.target = baseViewHolder;
    }

    @Override // app.launcher.DrawableTaskListener
    public final void onCreate() {
    }

    @Override // app.launcher.DrawableTaskListener
    public final void onDraw(DrawableResult sparseDrawableSaver) {
        int i = this.kind;
        BaseViewHolder baseViewHolder = this.target;
        switch (i) {
            case 0:
                // The holder's container serves as the coroutine scope, and its listener is passed
                // to the job as the wallpaper adapter.
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) baseViewHolder;
                Drawable drawable = sparseDrawableSaver.drawable;
                CoroutineBuilders.launch((CoroutineScope) itemViewHolder2.container, null, new ThemeApplierJob((WallpaperCollectionAdapter) itemViewHolder2.listener, drawable, itemViewHolder2, null), 3);
                return;
            default:
                ThemeItemViewHolder themeItemViewHolder = (ThemeItemViewHolder) baseViewHolder;
                // The drawable is read from the result at draw time and handed to the job together
                // with the holder's owner and the holder itself.
                Drawable drawable2 = sparseDrawableSaver.drawable;
                CoroutineBuilders.launch(themeItemViewHolder.scope, null, new ApplyThemeCoroutine(themeItemViewHolder.owner, drawable2, themeItemViewHolder, null), 3);
                return;
        }
    }

    @Override // app.launcher.DrawableTaskListener
    public final void onStart() {
        int i = this.kind;
        BaseViewHolder baseViewHolder = this.target;
        switch (i) {
            case 0:
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) baseViewHolder;
                // Only the holder is passed, because no drawable exists yet at start.
                CoroutineBuilders.launch((CoroutineScope) itemViewHolder2.container, null, new InfoVisibilityLambda(itemViewHolder2, null), 3);
                return;
            default:
                ThemeItemViewHolder themeItemViewHolder = (ThemeItemViewHolder) baseViewHolder;
                CoroutineBuilders.launch(themeItemViewHolder.scope, null, new ShowProgressLambda(themeItemViewHolder, null), 3);
                return;
        }
    }

    @Override // app.launcher.DrawableTaskListener
    public final void onStop() {
    }
}
