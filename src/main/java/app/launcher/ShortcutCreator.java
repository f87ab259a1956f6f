package app.launcher;

public final class ShortcutCreator extends LambdaBase implements SuspendFunction22 {

	public static final ShortcutCreator INSTANCE = new ShortcutCreator();

	public ShortcutCreator() {
		super(2);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		ComponentScope scope = ((ComponentScope) p1);
		ComponentParams params = (ComponentParams) p2;
		return new ShortcutHandler(
				(Payload) scope.get(null,
						ClassKeys.of(Payload.class),
						null
				),
				(AlarmWorker) scope.get(null,
						ClassKeys.of(AlarmWorker.class),
						null
				),
				(MediaRepository) scope.get(null,
						ClassKeys.of(MediaRepository.class),
						null
				),
				(AppDao) scope.get(null,
						ClassKeys.of(AppDao.class),
						null
				)
		);
	}
}
