package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Redraws a list's rows once a change has settled: TaskRunner (kind 6) posts it after a wallpaper category
 * was opened, so that the rows that stay bind again against the new list. The first commit calls it
 * RefreshTask, the name the tile refresh coroutine has in the build.
 */
public final class ListRefreshTask implements Runnable {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public ListRefreshTask(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
    }
}
