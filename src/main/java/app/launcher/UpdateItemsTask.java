package app.launcher;

import java.util.List;

/**
 * Sets the rows of a SearchSectionAdapter once its list is laid out (SearchSectionAdapter.updateItems posts it
 * to the list's view); {@link #kind} 2 is that task.
 */
public final class UpdateItemsTask implements Runnable {
    public final SearchSectionAdapter adapter;
    public final AlarmIcon section;
    public final List sections;
    public final List suggestions;
    public final int kind;

    public UpdateItemsTask(SearchSectionAdapter adapter, AlarmIcon section, List sections, List suggestions, int kind) {
        this.adapter = adapter;
        this.section = section;
        this.sections = sections;
        this.suggestions = suggestions;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                this.adapter.setItems(this.section, this.sections, this.suggestions);
                return;
            default:
                throw new IllegalStateException("Unknown update " + this.kind);
        }
    }
}
