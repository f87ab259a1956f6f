package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.settings.SettingsActivity;

/**
 * The look screen's presenter (the first commit calls it ImageTarget, a name AwaitCallbackLambda gives an
 * image-loading target): the look screen's rows in a list on the settings activity's root view, as every
 * settings screen shows them; the look group's sources (ScreenModel) it is handed are read by nothing yet.
 */
public class LookScreenPresenter extends SettingsPresenter {
    public LookScreenPresenter(ScreenHost host, SettingsScreenState state, Object titleSource,
                               Object summarySource, Object iconSource, Object keySource, Object clickSource,
                               Object stateSource, Object refreshSource) {
        super(((SettingsActivity) host).getViewModel(), state, listView(host, state));
    }

    /** The state's rows in a list, added to the activity's root view. */
    private static View listView(ScreenHost host, SettingsScreenState state) {
        SettingsActivity activity = (SettingsActivity) host;
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PreferenceListAdapter adapter =
                ((BasePreferenceScreen) state.screen).createAdapter((AdapterContext) host, state);
        adapter.navigator = activity.getViewModel();
        state.preferenceScreen.adapter = adapter;
        list.setAdapter(adapter);
        activity.getRootContainer().addView(list);
        return list;
    }
}
