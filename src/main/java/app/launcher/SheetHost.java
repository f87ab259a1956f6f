package app.launcher;

import android.content.Context;

public final class SheetHost extends ProfileCallback {

	public SheetHost(Context context, TitleConfig presenter, kotlin.jvm.functions.Function1 callback) {
		super(context, presenter, callback);
		this.tileStyle = presenter;
	}

	/** The settings its sheet's tiles are drawn with (the dialogs' screen-wide settings, as {@link #presenter}). */
	public final TitleConfig tileStyle;

	/** Its builder fills a tile sheet's page: SettingsTask's font list needs one, the icon shapes any SettingsPage. */
	@Override
	public final SettingsPage newPage() {
		return new TileDialogBuilder(this);
	}

	@Override
	public final ChildDelegate createChildDelegate() {
		return new SheetChildDelegate(this);
	}

	@Override
	public final Object createSession(DialogHost collector, Continuation2 $completion) {
		BuilderResult title = createResult();
		TitleConfig presenter = this.presenter;
		return new SheetSession(collector, this, presenter, title);
	}
}
