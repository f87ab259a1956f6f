package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.Calendar;

/**
 * The repository of the user's app-usage samples, on their {@link Writer2} DAO. {@link #load} gives the
 * first and the last sample of a day, which the usage screens use to know the span of the day's use.
 */
public final class AccountRepository {
    public static final long DAY_MILLIS = 86400000L;

    public final Writer2 dao;

    public AccountRepository(Writer2 dao) {
        this.dao = dao;
    }

    /** The midnight, in the device's time zone, that starts the day of {@code time}. */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Suspends until the first and last usage samples of the day of {@code day} (a time in milliseconds;
     * today where it is null) are read, on the IO dispatcher, and gives them as an {@link EntryPair} of
     * {@link TimedSample}s (either null where the day has none).
     */
    public final Object load(Object day, Continuation2 continuation) {
        ResumableFrame frame;
        if (continuation instanceof ResumableFrame && (((ResumableFrame) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumableFrame) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableFrame(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(result);
                long time = day instanceof Long ? (Long) day : System.currentTimeMillis();
                long start = startOfDay(time);
                long end = start + DAY_MILLIS - 1;
                frame.firstSavedLong = start;
                frame.secondSavedLong = end;
                frame.labelBits = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new BoundaryEntryQuery(this, start, end, null), frame);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // The usage repository as ComponentFactory (case 16) builds it from the app's services: the same
    // usage-sample DAO, from the database it is given, and the sources the usage screens' loaders read
    // through it (NotificationTimelineLoader: the usage events, the notification log, the screen-on
    // events, the app items and the user profiles).

    public ContentSource source;
    /** The user-profile manager (a UserHandleResolver): maps the log's user serials to profiles. */
    public BroadcastListener userCache;
    public Database appDatabase;
    /** The database the survey's answers are stored in (insertEvent, through its Survey table writer). */
    public Database store;
    /** The clock a survey answer is stamped with: the time and the time zone (a ZonedClock). */
    public final TimeProvider clock = new ZonedClock();
    public DialogHost dialogs;
    public Context appContext;
    /** The usage analytics settings (a UsageAnalyticsController). */
    public Object usage;
    public AppComponentProvider components;
    /** The launcher's fonts (the FontManager, bound as the AppComponentProvider it is handed as components). */
    public AppComponentProvider fontManager;
    public CacheStore cacheStore;
    public AppWidgetsHolder feeds;
    /** The app items (a DatabaseHolder). */
    public AppsListener appStore;
    public ManagedProfileAppsModel profiles;
    public AccountStore accountStore;
    /** The system's usage events: which app came to the front when. */
    public UsageEventReader usageStats;
    public NotificationDao_Impl notificationDao;

    public AccountRepository(ContentSource source, BroadcastListener userCache, Database appDatabase, DialogHost dialogs, Context appContext, Object usage, AppComponentProvider components, CacheStore cacheStore, AppWidgetsHolder feeds, AppsListener appStore, ManagedProfileAppsModel profiles, AccountStore accountStore) {
        this(appDatabase.getUsageDao());
        this.source = source;
        this.userCache = userCache;
        this.appDatabase = appDatabase;
        this.store = appDatabase;
        this.dialogs = dialogs;
        this.appContext = appContext;
        this.usage = usage;
        this.components = components;
        this.cacheStore = cacheStore;
        this.feeds = feeds;
        this.appStore = appStore;
        this.profiles = profiles;
        this.accountStore = accountStore;
        this.fontManager = components;
        this.usageStats = new UsageEventReader(appContext);
        this.notificationDao = appDatabase.notificationDao();
    }

    /** The scope the usage screens' and the survey's work runs in (the main thread's). */
    public final kotlinx.coroutines.CoroutineScope context = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /** The scope the survey's work runs in ({@link #context}): insertEvent launches the week's apps survey in it. */
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return this.context;
    }

    /** The dialog manager the survey's dialogs show in (WeekEventsDialogLoader: the launcher's DialogManagerImpl). */
    public final DialogHost getDialogManager() {
        return this.dialogs;
    }

    /** The survey's settings (ThemeColorLambda kind 21: the survey's decline button turns the survey off). */
    public final SurveySettings preferences = new SurveySettings(this);
}
