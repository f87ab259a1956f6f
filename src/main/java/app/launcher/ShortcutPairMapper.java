package app.launcher;

public final class ShortcutPairMapper extends LambdaBase implements SuspendFunction22 {

	public static final ShortcutPairMapper INSTANCE = new ShortcutPairMapper();

	public ShortcutPairMapper() {
		super(2);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		ComponentScope scope = (ComponentScope) p1;
		ComponentParams params = (ComponentParams) p2;
		return new ItemPairWithPresenter(
				(ComponentHost) scope.get(null,
						ClassKeys.of(ComponentHost.class),
						null
				),
				(Fetcher) scope.get(null,
						ClassKeys.of(Fetcher.class),
						null
				)
		);
	}
}
