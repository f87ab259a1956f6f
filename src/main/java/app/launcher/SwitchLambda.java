/*
 * Packs many small callbacks into one class: switchId picks the behavior and captured holds the
 * single object that behavior acts on. invoke() is the entry point; ids that produce a value
 * compute and return it directly, while side-effect ids forward to run() and return Unit.INSTANCE.
 * run() performs those side effects, and its default branch treats captured as a
 * SearchToolbarController. Arity is fixed at zero, so every instance reports size2() as 0.
 */
package app.launcher;

import kotlin.Unit;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.math.BigInteger;

public final class SwitchLambda extends LambdaBase implements CancellableJob {
    /**
     * Selects which branch of run() and invoke() executes; it is final, so one instance always
     * takes the same branch.
     */
    public final int switchId;
    /**
     * The single object the chosen branch casts and acts on; its runtime type must match what that
     * branch expects, or the cast throws ClassCastException.
     */
    public final Object captured;

    public SwitchLambda(int switchId, Object captured) {
        super(0);
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * Handles the side-effect ids, reached directly or through invoke(); any id without a case
     * here falls to the default branch, which requires captured to be a SearchToolbarController.
     */
    public final void run() {
        switch (switchId) {
            case 6: {
                PendingState state = (PendingState) captured;
                // Flushes only while the state is not done; once done, further calls leave it
                // untouched.
                if (!state.done) {
                    state.flush();
                    return;
                }
                return;
            }
            case 8: {
                IconPackApplier reader = (IconPackApplier) captured;
                ((CoroutineDispatcherHolder) reader.reactiveRepository).enableFlag(32768L);
                return;
            }
            case 9: {
                LauncherContext launcherInfo = (LauncherContext) captured;
                IconPackListProvider listProvider = (IconPackListProvider) launcherInfo.target;
                // Launches a LoadTask on the provider's scope first, then clears the provider's
                // pending field and dismisses the launcher context.
                CoroutineBuilders.launch(listProvider.scope, null, new LoadTask(listProvider, null, null), 3);
                listProvider.pending = null;
                launcherInfo.dismiss();
                return;
            }
            case 15: {
                AppSelectionPresenter presenter2 = (AppSelectionPresenter) captured;
                CoroutineBuilders.launch(presenter2.getScope(), null, new ProCheckBlock(presenter2, null), 3);
                return;
            }
            case 18: {
                Activity viewModel = (BatchedNotificationsActivity) captured;
                // Skips finish() when the activity is already finishing, so a repeated trigger
                // does not finish it twice.
                if (!viewModel.isFinishing()) viewModel.finish();
                return;
            }
            case 21: {
                NotificationPopup host = (NotificationPopup) captured;
                // Tears the popup down: hides the container, detaches the swipe helper, drops the
                // adapter and empties the recycled view pool so no old item views stay cached for
                // reuse.
                host.container.setVisibility(4);
                host.swipeHelper.attach(null);
                RecyclerView recycler = host.recyclerView;
                recycler.setAdapter(null);
                recycler.getRecycledViewPool().clear();
                return;
            }
            case 25: {
                DismissCallback control = (DismissCallback) captured;
                control.onDismissed();
                return;
            }
            case 26: {
                TaskHandle proxy = (TaskHandle) captured;
                proxy.onSuccess(Unit.INSTANCE);
                return;
            }
            default: {
                SearchToolbarController rt = (SearchToolbarController) captured;

                String input = AnimatorAwaitKt.textOf(rt.searchInput);
                SyncScope router = rt.router;
                // Focuses the search view only in the SEARCH destination when the text is not a
                // handled command: empty text, text not starting with '/', or a slash command that
                // executeCommand rejects. Short-circuiting keeps charAt(0) off empty text and
                // calls executeCommand only for slash input. Example: "abc" focuses; "/x" focuses
                // only if executeCommand("x", false) returns false.
                if (router.getTransitionConfig() == FolderDestination.SEARCH && ((input.length() == 0 || (input.charAt(0) != '/' || !((ModelHost) rt.viewModel.getValue()).executeCommand(input.substring(1), false)))))
                {
                    router.focusItem(rt.activity.getSearchView(), 1);
                    return;
                } else
                {
                    return;
                }
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (switchId){
            case 0: return OptionRankKt.resolveSingleSelect((OptionStoreOwner)captured);
            case 1: {
                ConnectionPool sessionManager = (ConnectionPool) captured;
                String key = sessionManager.getSessionKey();
                // Takes the session key from the pool, then opens that session on the pool's
                // context, which must be an AppDatabase.
                return ((AppDatabase)sessionManager.context).openSession(key);
            }
            case 2: { 
                SQLiteOpenHelper helper;
                // Uses the plain file name when the SDK is below 23, no file name is set, or
                // useNoBackup is off; otherwise the database file goes under the context's
                // no-backup files directory, passed as an absolute path.
                if (Build.VERSION.SDK_INT < 23 || ((DbConfig) captured).fileName == null || !((DbConfig) captured).useNoBackup) {
                    Context context;
                    DbConfig config;
                    context = ((DbConfig)captured).context;
                    config = ((DbConfig) captured);
                    helper = new DatabaseHelper(context, config.fileName, new CacheStore2(null), config.version, config.factory);
                } else {
                    helper = new DatabaseHelper(((DbConfig) captured).context, new File(((DbConfig) captured).context.getNoBackupFilesDir(), ((DbConfig) captured).fileName).getAbsolutePath(), new CacheStore2(null), ((DbConfig) captured).version, ((DbConfig) captured).factory);
                }

                // Both construction paths get write-ahead logging set from walEnabled afterwards.
                helper.setWriteAheadLoggingEnabled(((DbConfig) captured).walEnabled);

                return helper;
            }
            // Packs three values into one BigInteger, high first, each 32-bit shift making room
            // for the next: high=1, mid=2, low=3 gives (1<<64)|(2<<32)|3. A value needing more
            // than 32 bits, or a negative one, spills into the field above it.
            case 3: return BigInteger.valueOf(((TripleKey) captured).high).shiftLeft(32).or(BigInteger.valueOf(((TripleKey) captured).mid)).shiftLeft(32).or(BigInteger.valueOf(((TripleKey) captured).low));
            case 4: {
                DailyTemperatures temperatures = ((DailyWeatherDataPoint) captured).temperatures;
                // Builds a new DailyTemperatures from the six readings, each passed through
                // FlagConfig.convert, keeping the day, night, morning field order.
                return new DailyTemperatures(FlagConfig.convert(temperatures.dayMax), FlagConfig.convert(temperatures.dayMin), FlagConfig.convert(temperatures.nightMax), FlagConfig.convert(temperatures.nightMin), FlagConfig.convert(temperatures.morningMax), FlagConfig.convert(temperatures.morningMin));
            }
            case 5: {
                CalendarWidgetRenderer renderer = (CalendarWidgetRenderer) captured;
                return BitmapUtils.inflate(renderer.inflater, R.layout.calendar_widget_tile_event);
            }
            case 6:
                run();

                return Unit.INSTANCE;
            case 7: {
                Object result;
                ChangelogReader context = (ChangelogReader) captured;
                // Returns false without touching sensors when the flag is off; otherwise a missing
                // SensorManager throws IllegalArgumentException, and the result is whether a
                // default sensor of type 36 exists.
                if (!BuildFlags.sensorsAvailable) {
                    result = false;
                } else {
                    Object svc = ContextHelper2.getSystemService(context.context, SensorManager.class);
                    if (svc != null) {
                        result = ((SensorManager) svc).getDefaultSensor(36) != null;
                    } else {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                }
                return result;
            }
            case 8:
                run();

                return Unit.INSTANCE;
            case 9:
                run();

                return Unit.INSTANCE;
            case 10: {
                FingerprintReader r = (FingerprintReader) captured;
                return FlagConfig.format(r.name);

            }
            case 11:
            case 13: {
                Object data = captured;
                Drawable result;
                // Ids 11 and 13 share this block: 11 returns captured as an already loaded
                // Drawable, while 13, the inner default, loads the icon from the app info using
                // the item's package manager.
                switch (switchId){
                    default: {
                        InstalledAppItem app = (InstalledAppItem)data;
                        result = app.appInfo.loadIcon(app.packageManager);
                        break;
                    }
                    case 11: {
                        result = (Drawable) data;
                        break;
                    }
                }


                return result;
            }
            case 12: {
                // Looks the service up by name and casts it; a null lookup result passes through
                // as null.
                return (ConnectivityManager) ((ConnectivityChecker) captured).getContext().getSystemService("connectivity");
            }
            case 14: {
                ActivityUpdateTask event = (ActivityUpdateTask) captured;
                LoggerService list = (LoggerService) event.userManager;
                return list.getProfileUsers();
            }
            case 15:
                run();

                return Unit.INSTANCE;
            case 16: {
                return (AlarmManager) ((NextAlarmTracker) captured).appContext.getSystemService("alarm");
            }
            case 17: {
                ShortcutInfo2 shortcutInfo2 = null;
                Bundle bundle = (Bundle) captured;
                // With legacyFlag set, the user comes from a Person parcel, read through
                // getParcelableCompat when modernFlag is set and from the "android.messagingUser"
                // key otherwise; without it only the self display name is used. Returns null when
                // neither source yields a value.
                if (BuildFlags.legacyFlag){
                    Person person = ApiCompat.asPerson(BuildFlags.modernFlag ? (Parcelable) BundleHelper.getParcelableCompat(bundle, ApiCompat.getPersonClass()) : bundle.getParcelable("android.messagingUser"));
                    if (person != null) {
                        shortcutInfo2 = PersonConverter.fromPerson(person);
                    }
                } else {
                    CharSequence selfName = bundle.getCharSequence("android.selfDisplayName");
                    if (selfName != null) {
                        ShortcutDetails details = new ShortcutDetails();
                        details.label = selfName;
                        shortcutInfo2 = new ShortcutInfo2(details);
                    }
                }

                return shortcutInfo2;
            }
            case 18:
                run();

                return Unit.INSTANCE;
            case 19: {
                Context viewModel = ((ReviewPromptManager) captured).getContext();
                Context appContext = viewModel.getApplicationContext();
                // Prefers the application context, falling back to the given context when
                // getApplicationContext() returns null.
                Context context = appContext != null ? appContext : viewModel;
                return ReviewManagerFactory.create(context);
            }

            case 20: {
                Context context = ((RepositoryComponent) captured).context;
                return AppUpdateManagerFactory.create(context);
            }
            case 21:
                run();

                return Unit.INSTANCE;
            case 22: {
                // Finds the loading animation view in the holder's root view, passes it to
                // awaitAnimation, and returns that same view.
                LottieAnimationView lottiView = ((LoadingHolder) captured).rootView.findViewById(R.id.loading_animation_view);
                AnimatorAwaitKt.awaitAnimation(lottiView);

                return lottiView;
            }

            case 23: {
                String result = ((ItemKind) captured).label;
                CharPredicate predicate = ControlCharFilter.INSTANCE;
                // Copies the label character by character; 16 is only the builder's initial
                // capacity, which grows as needed. Example: a, ETB, b becomes "ab".
                StringBuilder builder = new StringBuilder(Math.min(result.length(), 16));
                for (int i = 0; i < result.length(); i++) {
                    char c = result.charAt(i);
                    // drop the ETB control character
                    if (c != '\u0017') builder.append(c);
                }
                return builder.toString();
            }
            case 24: {
                SearchEngines searchEngines2 = (SearchEngines) captured;
                // Defines five engines, each with an id, a short keyword, a label resource, a
                // search URL template whose %s receives the query, a component name for the
                // matching app, and an icon.
                IconPackCache[] searchEngines = new IconPackCache[]{searchEngines2.engineFactory.create(1, "yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"), YoutubeIcon.INSTANCE), searchEngines2.engineFactory.create(2, "t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), PlaceholderFactory.INSTANCE), searchEngines2.engineFactory.create(3, "w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), WolframIcon.INSTANCE), searchEngines2.engineFactory.create(4, "kb", R.string.deep_search_niagara_help, "https://help.launcher.example/search?query=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), PlaceholderDrawableFactory.INSTANCE), searchEngines2.engineFactory.create(5, "i", R.string.deep_search_niagara_issues, "https://issues.launcher.example/issues?q=is:issue+is:open+%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), IssuesIcon.INSTANCE)};


                // Passes the array through requireAll, then keeps only the engines that
                // EngineComponentFilter accepts.
                return ListUtils.filter(ArgumentChecks.requireAll(searchEngines), EngineComponentFilter.INSTANCE);
            }
            case 25:
                run();

                return Unit.INSTANCE;
            case 26:
                run();

                return Unit.INSTANCE;
            case 27: {
                Activity viewModel = (ActivityHost) captured;
                Object inputManager = viewModel.getSystemService(Context.INPUT_METHOD_SERVICE);

                return (InputMethodManager) inputManager;
            }
            case 28:{
                // Builds a new ModelHost around the captured HomeActivity on every call, so
                // nothing is cached between invocations.
                return new ModelHost((HomeActivity)captured);
            }
            default:
                // Any other id runs the default branch of run(), which expects a
                // SearchToolbarController.
                run();

                return Unit.INSTANCE;
        }
    }
}
