package app.launcher;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int i = InitCounter.count;
            SectionTracer.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (Presenter.instance != null) {
                Presenter.get().load();
            }
        } finally {
            int i2 = InitCounter.count;
            SectionTracer.endSection();
        }
    }
}
