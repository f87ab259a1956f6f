package app.launcher;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/**
 * The launcher's label normalizer (bound as TextNormalizer; the app search and the app-database jobs
 * keep it as their Fetcher / LabelProvider): it makes the search keys stored with a label, the
 * normalized label that lists sort by and searches match ({@link #iconSpecFor}) and the section of the
 * app list it is filed under ({@link #normalize}), and gives the Latin form of a typed text
 * ({@link #lookup}). Labels in other scripts go through its transliterator, made on first use
 * ({@link #holder}); when the system language changes, SynchronizedCallbackHandler drops it and the
 * results made with it ({@link #tracker}) and has the labels stored again.
 */
public final class TextNormalizer implements LabelProvider, CachingFetcher {
    /** The transliterator, made on first use and made again after it was dropped. */
    public final LockedState holder;
    /** The Latin forms made so far. */
    public final LabelCache tracker;
    public final SearchIndex sections;

    public TextNormalizer() {
        final TextNormalizer self = this;
        this.holder = new LockedState(new Function0<Object>() {
            @Override
            public Object invoke() {
                return self.initializeTransliterator();
            }
        });
        this.tracker = new LabelCache(256);
        this.sections = new SearchIndex();
    }

    /** A new transliterator to Latin letters. */
    public final Transliterator initializeTransliterator() {
        return new Transliterator(64);
    }

    /** {@code text} in Latin letters (Han to pinyin, accents dropped and so on). */
    public final String latinOf(String text) {
        String cached = this.tracker.cache.get(text);
        if (cached != null) {
            return cached;
        }
        String latin = ((Transliterator) this.holder.getValue()).transliterate(text);
        this.tracker.cache.put(text, latin);
        return latin;
    }

    /** The normalized label of {@code label}: its Latin form, which lists sort by and searches match word by word. */
    public final IconSpec iconSpecFor(String label) {
        return new IconSpec(latinOf(label == null ? "" : label));
    }

    /** {@link #iconSpecFor}, as the items made for a label ask for it (SequencedIconRequest). */
    @Override
    public final IconSpec lookup(String label) {
        return iconSpecFor(label);
    }

    /** The section of {@code label} ({@link #normalize}), worked out when the source is first asked and kept. */
    @Override
    public final ValueSource lookupSource(final String label) {
        return new ValueSource() {
            private String section;

            @Override
            public Object get() {
                if (section == null) {
                    section = normalize(label);
                }
                return section;
            }
        };
    }

    /** The section of the app list that {@code label} is filed under: the first letter of its Latin form, or "#". */
    public final String normalize(String label) {
        return this.sections.sectionOf(latinOf(label == null ? "" : label));
    }

    /**
     * The Latin form of a typed {@code text}, which a search matches labels against too; null where it is
     * the text itself ({@code exact}: letter case counts as a difference).
     */
    @Override
    public final String lookup(CharSequence text, boolean exact) {
        if (text == null) {
            return null;
        }
        String typed = text.toString();
        String latin = latinOf(typed);
        boolean same = exact ? latin.equals(typed) : latin.equalsIgnoreCase(typed);
        return same ? null : latin;
    }

    /** The Latin forms made with the current transliterator; {@link #prepare} empties it for a new one. */
    public static final class LabelCache {
        public final LruCache<String, String> cache;

        public LabelCache(int size) {
            this.cache = new LruCache<>(size);
        }

        /** Forgets what was made so far, before the labels are made again. */
        public final void prepare() {
            this.cache.evictAll();
        }
    }
}
