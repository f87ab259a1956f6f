package app.launcher;

import android.content.Context;

public final class SheetHost extends ProfileCallback {

	public SheetHost(Context context, TitleConfig presenter, kotlin.jvm.functions.Function1 callback) {
		super(context, presenter, callback);
	}

	/** Its builder fills a font chooser page: SettingsTask's font list needs one, the icon shapes any SettingsPage. */
	@Override
	public final SettingsPage newPage() {
		return new FontChooserPage(this.appContext);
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
