/*
 * Writes launcher items (apps, widgets, shortcuts) to Room DAOs inside transactions, wraps each
 * stored row as a model item, and files it in the shared DatabaseHolder through enqueue. The sets
 * sort the touched items: completed for items the model lacked, pending for replacements, and
 * waiting for items needing another look. submit goes the other way, noting the key and taking the
 * item out of the model by type. The last five methods only forward to these under the names the
 * update tasks use.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class ChangeCollector {
  public final DatabaseHolder app;

  public final Database database;
  public final DeviceProfile pipeline;
  public final ComponentBinding writer;
  public final WidgetHelper reader;
  public final ItemLookup notifier;

  /**
   * Both hold items passed to enqueue, in insertion order: completed when the model had no item
   * for the key, pending when it did.
   */
  public final LinkedHashSet completed = new LinkedHashSet<>();
  public final LinkedHashSet pending = new LinkedHashSet<>();

  /**
   * Model items that were already present when their key was removed, plus screen entries whose
   * stored copy lacks bit 0x200 that the new entry has.
   */
  public final LinkedHashSet waiting = new LinkedHashSet<>();

  /**
   * Each removed Details goes into both sets; as sets, a key removed twice is kept once.
   */
  public final LinkedHashSet requests = new LinkedHashSet<>();
  public final LinkedHashSet submitted = new LinkedHashSet<>();

  public ChangeCollector(DatabaseHolder app) {
    this.app = app;
    this.database = app.database;
    this.pipeline = app.deviceProfile;
    this.writer = app.itemConverter;
    this.reader = app.widgetHelper;
    this.notifier = app.itemLookup;
  }

  public final IconRequest resolveItem(IconRequest s) {
    return app.resolveItem(s);
  }

  public final void insertRecord(AppInfo record) {
    AppDao dao = database.getAppDao();

    // Id 0 means the row is new, so it is inserted; any other id updates the existing row in
    // place.
    if (record.id == 0) {
      // a new row (a ScreenData or a stored AppInfo has its id): insert inside a transaction and keep the generated id
      AppDatabase db = dao.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      long newId;
      try {
        newId = dao.insertAdapter.insertAndReturnId((AppInfo) record);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      record.id = (int) newId;

    } else {
      AppDatabase db = dao.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      try {
        dao.updateAdapter.handle(record);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    }

    DeviceProfile pipeline = this.pipeline;
    ItemRecord entry = new ItemRecord(record, pipeline.app, pipeline.database);

    // Only compared against the entry already stored for the same screen id; with no stored entry
    // nothing is added to waiting.
    if ((entry.updateTime & 0x200) == 0x200) {
      int screenId = entry.key.id;
      ItemRecord existing = app.getScreen(screenId, false);

      boolean redraw = false;
      if (existing != null && (existing.updateTime & 0x200) != 0x200) {
        redraw = true;
      }

      if (redraw) {
        waiting.add(entry);
      }
    }

    enqueue(entry);
  }

  public final void submit(Details details) {
    // Looked up before the removal below, so the old item is still found and kept in waiting.
    IconRequest s = app.getItem(details, false);

    if (s != null) {
      waiting.add(s);
    }

    submitted.add(details);
    requests.add(details);

    // The sets are filled before this switch, so an unknown type throws with the key already
    // recorded.
    synchronized (app) {
      switch (details.type) {
        case 0:
          app.removeScreen(details.id);
          break;
        case 1:
          app.removeWidgetsInScreen(details.id);
          break;
        case 2:
          app.removeItemsInScreen(details.id);
          break;
        default:
          throw new SwitchCaseException(details.type);
      }
    }
  }

  public final LauncherSettings insertEntry(ItemSnapshot data) {
    WidgetItemDao dao = database.getScreenDao();

    androidx.room.RoomDatabase db = dao.database;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    long newId;
    try {
      newId = dao.insertAdapter.insertAndReturnId(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // The generated row id becomes the item's id before it is wrapped, so the model item carries
    // the database key.
    data.id = (int) newId;

    WidgetHelper helper = this.reader;
    LauncherSettings entry = new LauncherSettings(data, helper.app);

    enqueue(entry);
    return entry;
  }

  public final ActivityIconTarget insertItem(ListEntry qr) {
    ShortcutDao v = database.getShortcutDao();

    // Full entities are inserted and take the generated id as their position; lite entities only
    // update an existing row. Any other type throws before anything is wrapped or queued.
    if (qr instanceof ShortcutEntity) {
      ShortcutDao impl = v;
      AppDatabase db = impl.db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      long newId;
      try {
        newId = impl.replaceAdapter.insertAndReturnId((ShortcutEntity) qr);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      qr.setPosition((int) newId);
    } else if (qr instanceof ShortcutLiteEntity) {
      ShortcutDao impl = v;
      AppDatabase db = impl.db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      try {
        impl.updateLiteAdapter.handle((ShortcutLiteEntity) qr);
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } else {
      throw new SwitchCaseException(qr.getClass());
    }

    ActivityIconTarget wrapper = writer.createWrapper(qr);

    enqueue(wrapper);
    return wrapper;
  }


  public final void enqueue(IconRequest s) {
    s.validate();

    // Fetched before the item is stored, so it tells whether the key was present beforehand.
    IconRequest existing = app.getItem(s.key, false);

    DatabaseHolder model = app;

    switch (s.key.type) {
      case 0:
        ItemRecord entry = (ItemRecord) s;
        
        synchronized (model) {
          int i = entry.key.id;
          ItemRecord[] arr = model.screens;
          // The screens array grows only when the id is past its end, to id + 11 slots: length 5
          // and id 7 give a new length of 18.
          int len = arr == null ? null : arr.length;
          
          if (i >= len) {
            arr = model.screens;
            
                model.screens = Arrays.copyOf(arr == null ? null : arr, i + 1 + 10);
          }
          
          ItemRecord[] arr2 = model.screens;
          if (arr2 != null) {
            arr = arr2;
          }
          arr[i] = entry;
        }
        break;
      case 1:
        model.addOrUpdateWidget((LauncherSettings) s);
        break;
      case 2:
        model.addOrUpdateApp((ActivityIconTarget) s);
        break;
      // Type 6 stores nothing in the model but still lands in completed or pending below.
      case 6:
        break;
      default:
        throw new SwitchCaseException(s.key.type);
    }

    if (existing != null) {
      pending.add(s);
    } else {
      completed.add(s);
    }
  }

  /** Writes an app's row and files its item in the model: {@link #insertRecord}, as the app update tasks name it. */
  public final void putApp(AppInfo record) {
    insertRecord(record);
  }

  /** Takes the item of {@code details} out of the model: {@link #submit}, as the app update tasks name it. */
  public final void removeApp(Details details) {
    submit(details);
  }

  /** Writes a shortcut's row and files its item in the model: {@link #insertItem}, as the update tasks name it. */
  public final ActivityIconTarget updateShortcut(ShortcutEntity entity) {
    return insertItem(entity);
  }

  /** Writes an app's row again (its icon cleared or its custom icon changed): {@link #insertRecord}, as the icon-pack reload names it. */
  public final void updateApp(AppInfo record) {
    insertRecord(record);
  }

  /** Takes the item of {@code details} out of the model: {@link #submit}, as the shortcut reload names it. */
  public final void delete(Details details) {
    submit(details);
  }
}
