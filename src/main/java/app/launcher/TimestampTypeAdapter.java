package app.launcher;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter that reads a date through a delegate and turns it into
 * an SQL timestamp.
 */
public final class TimestampTypeAdapter extends ValueAdapter {
	/**
	 * Shared type factory instance.
	 */
	public static final SqlTypeFactory FACTORY = new SqlTypeFactory(5);

	public TimestampTypeAdapter(
		final ValueAdapter delegate
	) {
		super();
		this.delegate = delegate;
	}

	@Override
	public final Object read(
		final JsonReader in
	) {
		final Date date = (Date) delegate.read(in);
		return date != null
			? new Timestamp(date.getTime())
			: null;
	}

	/** Delegate used to read the date. */
	public final ValueAdapter delegate;
}
