/*
 * Loads the App rows stored for one user profile and passes each one to a ChangeCollector, with
 * quiet-mode state and the profile attached. loadApps converts the profile handle to a serial
 * number, queries the App table for rows whose user column matches, maps each cursor row into a
 * ScreenData, and then adjusts each record and forwards it.
 */
package app.launcher;

import kotlin.Unit;
import android.database.Cursor;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppsForUserLoader extends FlowHolder {
	public final BroadcastListener databaseProvider;
	public final AccountSource userSerialSource;
	public final UserHandle userHandle;

	public AppsForUserLoader(ContentProvider appComponentLabel_MembersInjector, AppsListener appComponentLabel_MembersInjector2, Database appComponentLabel_MembersInjector3, BroadcastListener licenseChecker, AccountSource kakaoTalkUserInfoSerialSource, UserHandle profile) {
		super(appComponentLabel_MembersInjector, appComponentLabel_MembersInjector2, appComponentLabel_MembersInjector3, 1);
		this.databaseProvider = licenseChecker;
		this.userSerialSource = kakaoTalkUserInfoSerialSource;
		this.userHandle = profile;
	}

	@Override
	public final Object loadApps(ChangeCollector collector) {
		IconResultHolder serial = this.userSerialSource.get();
		// Quiet mode is read once, before the query, so every row from this call gets the same
		// flag value.
		boolean isQuietModeEnabled = ((UserHandleResolver) this.databaseProvider).getProfileObserver().isQuietModeEnabled(this.userHandle);
		List<ScreenData> list1;
		AppDao appDao = this.database.appDao();
		long serialNumber = ((UserHandleResolver) this.databaseProvider).getSerialNumber(this.userHandle);
		appDao.getClass();
		SqlQuery roomSQLiteQuery = SqlQuery.create(1, "\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id FROM App\n        WHERE user = (?)\n        ");
		roomSQLiteQuery.bindLong(1, serialNumber);
		AppDatabase database = appDao.database;
		// setTransactionSuccessful runs only after the whole cursor is mapped. The finally block
		// closes the cursor, releases the query and ends the transaction even if mapping throws.
		database.beginTransaction();
		Cursor cursor = database.query(roomSQLiteQuery, null);
		try {
			// If the query returns no rows, the list stays empty and nothing reaches the
			// collector.
			list1 = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				int id = cursor.getInt(0);
				String packageName = cursor.getString(1);
				String className = cursor.getString(2);
				long user = cursor.getLong(3);
				int flags = cursor.getInt(4);
				int iconColor = cursor.getInt(5);
				long versionCode = cursor.getLong(6);
				long installDate = cursor.getLong(7);
				long addedToDbDate = cursor.getLong(8);
				long lastUpdatedDate = cursor.getLong(9);
				int usage = cursor.getInt(10);
				int storeCat = cursor.getInt(11);
				long categories = cursor.getLong(12);
				String label = cursor.getString(13);
				String normalizedLabelText = cursor.getString(14);
				List<String> normalizedLabel = new CategoryConverter(5).toNames(normalizedLabelText);
				String sectionLabel = cursor.getString(15);
				// Column 16 is nullable, so customIconId stays null unless the cursor holds a
				// value there.
				Long customIconId = (Long) null;
				if (!cursor.isNull(16)) {
					customIconId = Long.valueOf(cursor.getLong(16));
				}
				list1.add(new ScreenData(id, packageName, className, user, flags, iconColor, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, storeCat, categories, label, normalizedLabel, sectionLabel, customIconId));
			}
			database.setTransactionSuccessful();
		} finally {
			cursor.close();
			roomSQLiteQuery.release();
			database.endTransaction();

		}
		Iterator it = list1.iterator();
		while (it.hasNext()) {
			ScreenData app = (ScreenData) it.next();
			// Bit 1024 mirrors quiet mode: OR sets it, and AND with -1025 clears only that bit.
			// For example, flags 1030 becomes 6 when quiet mode is off.
			if (isQuietModeEnabled) {
				app.flags |= 1024;
			} else {
				app.flags &= -1025;
			}
			app.category = this.userHandle;
			collector.insertRecord(app);
		}
		return Unit.INSTANCE;
	}
}
