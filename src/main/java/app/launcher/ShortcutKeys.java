package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShortcutKeys {
	public static final JsonReader.Options KEYS = JsonReader.Options.of(
			"nm", "p", "s", "r", "hd"
	);
}
