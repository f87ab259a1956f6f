package dralalio.launcher.savesystem;

import app.launcher.AppDao;
import app.launcher.AppDatabase;
import app.launcher.ChannelHolder;
import app.launcher.CollectionEmitter;
import app.launcher.CustomIconDao;
import app.launcher.ShortcutDao;
import app.launcher.ScreenTimeDao;
import app.launcher.ShortcutDaoImpl;
import app.launcher.Writer2;
import app.launcher.NotificationDao_Impl;
import app.launcher.SurveyResultDao_Impl;

/**
 * The launcher's Room database ("DataBase"): apps, shortcuts, custom icons, screen time, usage,
 * notifications, activity and survey records, each behind its DAO.
 *
 * Its DAO getters (appDao, shortcutDao, customIconDao, screenTimeDao, usageDao, notificationDao,
 * activityDao, surveyResultDao, ...) are added here with their DAO classes as those come into the build.
 */
public abstract class Database extends AppDatabase {

    /** The file name the database is opened under. */
    public static final String NAME = "DataBase";

    /** The DAO of the App table (installed apps, their icons and labels). */
    public abstract AppDao appDao();

    public final AppDao getAppDao() {
        return appDao();
    }

    /** The DAO of the CustomIcon table (the icons the user picked for apps and shortcuts). */
    public abstract CustomIconDao customIconDao();

    public final CustomIconDao getCustomIconDao() {
        return customIconDao();
    }

    /** The CustomIcon table's DAO with the database it writes and its statements (the custom icon upload). */
    public final app.launcher.CustomIconDao_Impl getWritableDatabaseHolder() {
        return (app.launcher.CustomIconDao_Impl) customIconDao();
    }

    private volatile Writer2 usageDao;

    /** The DAO of the usage samples (one row per app use), made once on this database. */
    public Writer2 usageDao() {
        Writer2 dao = this.usageDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.usageDao;
                if (dao == null) {
                    dao = new Writer2(this);
                    this.usageDao = dao;
                }
            }
        }
        return dao;
    }

    /** The usage samples' DAO ({@link #usageDao}), as the usage dump (LoadEntryTask) asks for it. */
    public final Writer2 dao() {
        return usageDao();
    }

    public final Writer2 getUsageDao() {
        return usageDao();
    }
    private volatile ShortcutDao shortcutDao;

    /** The DAO of the Shortcut table (pinned and deep shortcuts), made once on this database. */
    public ShortcutDao shortcutDao() {
        ShortcutDao dao = this.shortcutDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.shortcutDao;
                if (dao == null) {
                    dao = new ShortcutDaoImpl(this);
                    this.shortcutDao = dao;
                }
            }
        }
        return dao;
    }

    public final ShortcutDao getShortcutDao() {
        return shortcutDao();
    }

    private volatile ScreenTimeDao screenTimeDao;

    /** The DAO of the Activity table (the stored screen-on stretches), made once on this database. */
    public ScreenTimeDao screenTimeDao() {
        ScreenTimeDao dao = this.screenTimeDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.screenTimeDao;
                if (dao == null) {
                    dao = new ScreenTimeDao(this);
                    this.screenTimeDao = dao;
                }
            }
        }
        return dao;
    }

    private volatile ChannelHolder similarAppDao;

    /** The DAO of the SimilarApp table (the similar apps cached per app), made once on this database. */
    public CollectionEmitter getDao() {
        ChannelHolder dao = this.similarAppDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.similarAppDao;
                if (dao == null) {
                    dao = new ChannelHolder(this);
                    this.similarAppDao = dao;
                }
            }
        }
        return dao;
    }

    private volatile NotificationDao_Impl notificationDao;

    /** The DAO of the Notification table (the notification log), made once on this database. */
    public NotificationDao_Impl notificationDao() {
        NotificationDao_Impl dao = this.notificationDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.notificationDao;
                if (dao == null) {
                    dao = new NotificationDao_Impl(this);
                    this.notificationDao = dao;
                }
            }
        }
        return dao;
    }

    private volatile SurveyResultDao_Impl surveyResultDao;

    /** The DAO of the Survey table (the survey answers), made once on this database. */
    public SurveyResultDao_Impl surveyResultDao() {
        SurveyResultDao_Impl dao = this.surveyResultDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.surveyResultDao;
                if (dao == null) {
                    dao = new SurveyResultDao_Impl(this);
                    this.surveyResultDao = dao;
                }
            }
        }
        return dao;
    }

    private volatile app.launcher.RecordWriter surveyWriter;

    /** The Survey table's writer (insertEvent stores a survey answer with it), made once on this database. */
    public app.launcher.RecordWriter openHelper() {
        app.launcher.RecordWriter dao = this.surveyWriter;
        if (dao == null) {
            synchronized (this) {
                dao = this.surveyWriter;
                if (dao == null) {
                    dao = new app.launcher.RecordWriter(this);
                    this.surveyWriter = dao;
                }
            }
        }
        return dao;
    }

    /** Deletes App rows of removed items (DatabaseSyncer.applyChanges, item type 0). */
    public app.launcher.ItemRowDeleter daoProvider() {
        return new app.launcher.ItemRowDeleter(this, "App");
    }

    /** Deletes Shortcut rows of removed items (DatabaseSyncer.applyChanges, item type 2). */
    public app.launcher.ItemRowDeleter shortcuts() {
        return new app.launcher.ItemRowDeleter(this, "Shortcut");
    }

    /** Deletes Widget rows of removed items (DatabaseSyncer.applyChanges, item type 1). */
    public app.launcher.ItemRowDeleter screens() {
        return new app.launcher.ItemRowDeleter(this, "Widget");
    }

    /** The DAO of the Widget table (ChangeCollector.insertEntry saves a widget's state with it). */
    public final app.launcher.WidgetItemDao getScreenDao() {
        return new app.launcher.WidgetItemDao(this);
    }

    private volatile app.launcher.FeedDao feedDao;

    /** The DAO of the Feed table, made once on this database (DatabaseSyncer.saveChanges clears removed items' feeds). */
    public app.launcher.FeedDao scopeHolder() {
        app.launcher.FeedDao dao = this.feedDao;
        if (dao == null) {
            synchronized (this) {
                dao = this.feedDao;
                if (dao == null) {
                    dao = new app.launcher.FeedDao(this);
                    this.feedDao = dao;
                }
            }
        }
        return dao;
    }

    /** The usage samples' DAO (the Oc table), under the name UsageHistory reads it by. */
    public Writer2 getWritableHelper() {
        return usageDao();
    }

    /** The usage samples' DAO (the Oc table), under the name DatabaseSyncer.saveChanges reads it by. */
    public Writer2 writer() {
        return usageDao();
    }

    /** The custom-icon history store (the CustomIcon table), as DatabaseSyncer.saveChanges clears removed items' rows in it. */
    public app.launcher.Updater updater() {
        return new app.launcher.Updater(this);
    }
}
