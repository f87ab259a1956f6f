package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * An item sheet shown over the home screen (an item's options sheet): a header with the item's icon
 * ({@link #editIcon}, shown where the subclass loads one) and its name ({@link #nameView}, the sheet's
 * title), a loading indicator and the list of the sheet's tiles ({@link #listView}). The sheet's
 * coroutines ({@link #scope}) live until it is dismissed; {@link #collector} is what it was opened with.
 */
public abstract class BaseFragment {
    public final FragmentHost host;
    public final Object collector;
    public final TitleConfig titleConfig;
    public final Context hostContext;
    public final CoroutineScope scope;
    public final View rootView;
    public final RecyclerView listView;
    public final View loadingView;
    public final ImageView editIcon;
    public final TextView nameView;

    public BaseFragment(FragmentHost host, Object collector, TitleConfig titleConfig, CharSequence title) {
        this.host = host;
        this.collector = collector;
        this.titleConfig = titleConfig;
        this.hostContext = host.getContext();
        this.scope = CoroutineScopeKt.MainScope();
        this.rootView = LayoutInflater.from(this.hostContext).inflate(R.layout.item_options_sheet, null, false);
        this.listView = (RecyclerView) this.rootView.findViewById(R.id.item_options_list);
        this.listView.setLayoutManager(new LinearLayoutManager(this.hostContext));
        this.loadingView = this.rootView.findViewById(R.id.item_options_loading);
        this.editIcon = (ImageView) this.rootView.findViewById(R.id.item_options_icon);
        this.nameView = (TextView) this.rootView.findViewById(R.id.item_options_name);
        this.nameView.setText(title);
    }

    /** The sheet is shown (again); subclasses start what waits for it. */
    public void onResume() {
    }

    /** Closes the sheet: its coroutines stop and the host takes its view away. */
    public void dismiss() {
        CoroutineScopeKt.cancel(this.scope, null);
        this.host.dismiss(this);
    }
}
