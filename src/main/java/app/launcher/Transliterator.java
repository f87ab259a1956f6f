package app.launcher;

import android.util.LruCache;

/**
 * Turns text of any script into plain Latin letters (Han to pinyin, kana and Hangul to their
 * romanisations, accents dropped), so that a search can match names written in other scripts; keeps the
 * last {@code cacheSize} results.
 */
public final class Transliterator {
    private static android.icu.text.Transliterator icuTransliterator;

    public final LruCache<String, String> cache;

    /**
     * The entries whose labels a search toolbar's suggestions are found in (LauncherActionHandler's kind 0 makes
     * one over the entries collected so far); none for a plain transliterator.
     */
    public final java.util.List entries;

    public Transliterator(int cacheSize) {
        this.cache = new LruCache<>(cacheSize);
        this.entries = java.util.Collections.emptyList();
    }

    /** A transliterator over {@code entries}, keeping a result for each. */
    public Transliterator(java.util.List entries) {
        this.cache = new LruCache<>(Math.max(1, entries.size()));
        this.entries = entries;
    }

    /** {@code text} in Latin letters. */
    public final String transliterate(String text) {
        String cached = this.cache.get(text);
        if (cached != null) {
            return cached;
        }
        String result = instance().transliterate(text);
        this.cache.put(text, result);
        return result;
    }

    private static synchronized android.icu.text.Transliterator instance() {
        if (icuTransliterator == null) {
            icuTransliterator = android.icu.text.Transliterator.getInstance("Any-Latin; Latin-ASCII");
        }
        return icuTransliterator;
    }
}
