package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShortcutInsertionAdapter extends InsertionAdapter {
	public final int variant;
	public final ShortcutDao database;

	public ShortcutInsertionAdapter(ShortcutDao database, AppDatabase db, int variant) {
		super(db, 1);
		this.variant = variant;
		this.database = database;
	}

	@Override
	public final String createQuery() {
		switch (variant) {
		case 0:
			return "INSERT OR REPLACE INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		default:
			return "INSERT OR ABORT INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		}
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final Object entity) {
		switch (variant) {
		case 0:
			bindValues(statement, (ShortcutEntity) entity);
			return;
		default:
			bindValues(statement, (ShortcutEntity) entity);
			return;
		}
	}

	public final void bindValues(SupportSQLiteStatement statement, final ShortcutEntity entity) {
		int mode = variant;
		ShortcutDao dao = database;
		switch (mode) {
		case 0:
			statement.bindLong(1, entity.rowId);
			statement.bindString(2, entity.id);
			if (entity.workerClassName == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, entity.workerClassName);
			}
			statement.bindLong(4, entity.scheduledAt);
			statement.bindString(5, entity.packageName);
			statement.bindString(6, entity.tag);
			statement.bindString(7, entity.schedulerName);
			statement.bindString(8, entity.label);
			if (entity.description == null) {
				statement.bindNull(9);
			} else {
				statement.bindString(9, entity.description);
			}
			IconSpec normalized = entity.kind;
			// fails fast when the converter is missing
			dao.labelCache.getClass();
			statement.bindString(10, normalized.name);
			statement.bindString(11, entity.className);
			statement.bindLong(12, entity.state);
			if (entity.inputData == null) {
				statement.bindNull(13);
			} else {
				statement.bindBlob(13, entity.inputData);
			}
			statement.bindLong(14, entity.lastEnqueued);
			statement.bindLong(15, entity.maxRetries);
			statement.bindLong(16, entity.flags);
			statement.bindLong(17, entity.backoffDelay);
			statement.bindLong(18, entity.priority);
			if (entity.periodName == null) {
				statement.bindNull(19);
			} else {
				statement.bindString(19, entity.periodName);
			}
			if (entity.extra == null) {
				statement.bindNull(20);
			} else {
				statement.bindString(20, entity.extra);
			}
			statement.bindLong(21, entity.generation);
			if (entity.runAttemptCount == null) {
				statement.bindNull(22);
			} else {
				statement.bindLong(22, entity.runAttemptCount);
			}
			if (entity.icon == null) {
				statement.bindNull(23);
			} else {
				statement.bindBlob(23, entity.icon);
			}
			if (entity.iconNotBadged == null) {
				statement.bindNull(24);
			} else {
				statement.bindBlob(24, entity.iconNotBadged);
			}
			statement.bindLong(25, entity.originalIconColor);
			statement.bindLong(26, entity.iconColor);
			return;
		default:
			statement.bindLong(1, entity.rowId);
			statement.bindString(2, entity.id);
			if (entity.workerClassName == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, entity.workerClassName);
			}
			statement.bindLong(4, entity.scheduledAt);
			statement.bindString(5, entity.packageName);
			statement.bindString(6, entity.tag);
			statement.bindString(7, entity.schedulerName);
			statement.bindString(8, entity.label);
			if (entity.description == null) {
				statement.bindNull(9);
			} else {
				statement.bindString(9, entity.description);
			}
			IconSpec normalizedValue = entity.kind;
			// fails fast when the converter is missing
			dao.labelCache.getClass();
			statement.bindString(10, normalizedValue.name);
			statement.bindString(11, entity.className);
			statement.bindLong(12, entity.state);
			if (entity.inputData == null) {
				statement.bindNull(13);
			} else {
				statement.bindBlob(13, entity.inputData);
			}
			statement.bindLong(14, entity.lastEnqueued);
			statement.bindLong(15, entity.maxRetries);
			statement.bindLong(16, entity.flags);
			statement.bindLong(17, entity.backoffDelay);
			statement.bindLong(18, entity.priority);
			if (entity.periodName == null) {
				statement.bindNull(19);
			} else {
				statement.bindString(19, entity.periodName);
			}
			if (entity.extra == null) {
				statement.bindNull(20);
			} else {
				statement.bindString(20, entity.extra);
			}
			statement.bindLong(21, entity.generation);
			if (entity.runAttemptCount == null) {
				statement.bindNull(22);
			} else {
				statement.bindLong(22, entity.runAttemptCount);
			}
			if (entity.icon == null) {
				statement.bindNull(23);
			} else {
				statement.bindBlob(23, entity.icon);
			}
			if (entity.iconNotBadged == null) {
				statement.bindNull(24);
			} else {
				statement.bindBlob(24, entity.iconNotBadged);
			}
			statement.bindLong(25, entity.originalIconColor);
			statement.bindLong(26, entity.iconColor);
			return;
		}
	}
}
