/*
 * Builds one of several debug dialogs on an AppContext. The dialog is chosen by an action id fixed
 * at construction. invoke casts its argument to AppContext and hands it to addItems, which
 * switches on that id to set a title and add inputs, messages or buttons. The owning
 * DebugController supplies preferences and is passed into handlers.
 */
package app.launcher;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class DebugActions extends LambdaBase implements SuspendFunction1 {
    public final int actionId;
    public final DebugController owner;

    public DebugActions(DebugController debugViewModel, int actionId) {
        super(1);
        this.actionId = actionId;
        this.owner = debugViewModel;
    }

    @Override // app.launcher.SuspendFunction1
    public final Object invoke(Object obj) {
        // Every branch makes the same call, so the real choice happens inside addItems on
        // actionId.
        switch (actionId) {
            case 0:
                addItems((AppContext) obj);
                break;
            case 1:
                addItems((AppContext) obj);
                break;
            default:
                addItems((AppContext) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    // 0: link shortcut input, 1: usage id tools, anything else: weather debug info
    public final void addItems(AppContext $this$debugActions) {
        DebugController debugViewModel = this.owner;
        switch (this.actionId) {
            case 0:
                $this$debugActions.setTitle("Add link shortcut");
                DialogUtils.addTextInput$default($this$debugActions, null, "URL", "https://links.example", 0, 0, true, null, null, new UrlFieldHandler(3, debugViewModel), null, 1465);
                return;
            case 1:
                $this$debugActions.setTitle("UsageId");
                // The same UsageIdPrefs instance feeds the store's hash, the shown id and the
                // Reset action.
                final UsageIdPrefs usageId = new UsageIdPrefs(debugViewModel.getPreferences());
                $this$debugActions.addAsyncItem(false, true, new WarmupCoroutine(debugViewModel, new UsageIdStore($this$debugActions.context, usageId.hashCode()), null));
                // The id is read once here, so the message and the Copy button keep this value
                // even after a reset.
                String id = usageId.getUsageId().toString();
                AppContext.message($this$debugActions, id, false, true, 2);
                AppContext.positiveButton($this$debugActions, $this$debugActions.getString(R.string.button_copy), null, false, false, false, new CopyTextAction(id, null, 2), 30);
                AppContext.negativeButton($this$debugActions, "Reset", new ActionSuspendLambda(usageId, null, 9), 2);
                return;
            default:
                $this$debugActions.setTitle("Weather debug data");
                long now = System.currentTimeMillis();
                debugViewModel.getClass();
                // WeatherPrefs comes from the Koin root scope, not from the controller.
                WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope._registry.get(null, Reflection.getOrCreateKotlinClass(WeatherPrefs.class), null);
                // A missing timestamp defaults to 0, so the elapsed time becomes all of now; for
                // example, now=1,000,000 gives 1,000,000 ms.
                AppContext.message($this$debugActions, StringUtils.join("Location was updated ", ActivityLauncher2.formatDuration($this$debugActions.context, now - weather.prefs.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0)), " ago."), false, true, 2);
                return;
        }
    }
}
