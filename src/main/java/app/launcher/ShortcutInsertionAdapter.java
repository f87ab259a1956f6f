package app.launcher;

public final class ShortcutInsertionAdapter extends InsertionAdapter {
	public final int variant;
	public final ShortcutDao database;

	public ShortcutInsertionAdapter(ShortcutDao database, LauncherDatabase db, int variant) {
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
	public final void bind(final SqlStatement statement, final Object entity) {
		switch (variant) {
		case 0:
			bindValues(statement, (ShortcutEntity) entity);
			return;
		default:
			bindValues(statement, (ShortcutEntity) entity);
			return;
		}
	}

	public final void bindValues(SqlStatement statement, final ShortcutEntity entity) {
		int mode = variant;
		ShortcutDao dao = database;
		switch (mode) {
		case 0:
			statement.bindLong(1, entity.id);
			statement.bindString(2, entity.nm);
			if (entity.p == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, entity.p);
			}
			statement.bindLong(4, entity.s);
			statement.bindString(5, entity.r);
			statement.bindString(6, entity.hd);
			statement.bindString(7, entity.wt);
			statement.bindString(8, entity.desiredDelayMillis);
			if (entity.reason == null) {
				statement.bindNull(9);
			} else {
				statement.bindString(9, entity.reason);
			}
			StringPool normalized = entity.backoffPolicy;
			// fails fast when the converter is missing
			dao.labelCache.getClass();
			statement.bindString(10, normalized.value);
			statement.bindString(11, entity.requiredNetworkRequestCompat);
			statement.bindLong(12, entity.flags);
			if (entity.layoutDirection == null) {
				statement.bindNull(13);
			} else {
				statement.bindBlob(13, entity.layoutDirection);
			}
			statement.bindLong(14, entity.lifecycleCallbackId);
			statement.bindLong(15, entity.type);
			statement.bindLong(16, entity.fallbackAppId);
			statement.bindLong(17, entity.appId);
			statement.bindLong(18, entity.priority);
			if (entity.originalEnqueueTime == null) {
				statement.bindNull(19);
			} else {
				statement.bindString(19, entity.originalEnqueueTime);
			}
			if (entity.screenOnTime == null) {
				statement.bindNull(20);
			} else {
				statement.bindString(20, entity.screenOnTime);
			}
			statement.bindLong(21, entity.requestBody);
			if (entity.hitCount == null) {
				statement.bindNull(22);
			} else {
				statement.bindLong(22, entity.hitCount);
			}
			if (entity.responseBody == null) {
				statement.bindNull(23);
			} else {
				statement.bindBlob(23, entity.responseBody);
			}
			if (entity.requestBodyRaw == null) {
				statement.bindNull(24);
			} else {
				statement.bindBlob(24, entity.requestBodyRaw);
			}
			statement.bindLong(25, entity.wasColdCacheRequest);
			statement.bindLong(26, entity.hitUris);
			return;
		default:
			statement.bindLong(1, entity.id);
			statement.bindString(2, entity.nm);
			if (entity.p == null) {
				statement.bindNull(3);
			} else {
				statement.bindString(3, entity.p);
			}
			statement.bindLong(4, entity.s);
			statement.bindString(5, entity.r);
			statement.bindString(6, entity.hd);
			statement.bindString(7, entity.wt);
			statement.bindString(8, entity.desiredDelayMillis);
			if (entity.reason == null) {
				statement.bindNull(9);
			} else {
				statement.bindString(9, entity.reason);
			}
			StringPool normalizedValue = entity.backoffPolicy;
			// fails fast when the converter is missing
			dao.labelCache.getClass();
			statement.bindString(10, normalizedValue.value);
			statement.bindString(11, entity.requiredNetworkRequestCompat);
			statement.bindLong(12, entity.flags);
			if (entity.layoutDirection == null) {
				statement.bindNull(13);
			} else {
				statement.bindBlob(13, entity.layoutDirection);
			}
			statement.bindLong(14, entity.lifecycleCallbackId);
			statement.bindLong(15, entity.type);
			statement.bindLong(16, entity.fallbackAppId);
			statement.bindLong(17, entity.appId);
			statement.bindLong(18, entity.priority);
			if (entity.originalEnqueueTime == null) {
				statement.bindNull(19);
			} else {
				statement.bindString(19, entity.originalEnqueueTime);
			}
			if (entity.screenOnTime == null) {
				statement.bindNull(20);
			} else {
				statement.bindString(20, entity.screenOnTime);
			}
			statement.bindLong(21, entity.requestBody);
			if (entity.hitCount == null) {
				statement.bindNull(22);
			} else {
				statement.bindLong(22, entity.hitCount);
			}
			if (entity.responseBody == null) {
				statement.bindNull(23);
			} else {
				statement.bindBlob(23, entity.responseBody);
			}
			if (entity.requestBodyRaw == null) {
				statement.bindNull(24);
			} else {
				statement.bindBlob(24, entity.requestBodyRaw);
			}
			statement.bindLong(25, entity.wasColdCacheRequest);
			statement.bindLong(26, entity.hitUris);
			return;
		}
	}
}
