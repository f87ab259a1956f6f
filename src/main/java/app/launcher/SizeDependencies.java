/*
 * Groups five collaborators passed in together. Every field is final and set once in the
 * constructor, so the references cannot change after construction.
 */
package app.launcher;

public final class SizeDependencies {

    public final DialogHost config;
    public final ReportController provider;
    public final PricingConstants database;

    public final SyncScope preferences;
    public final AlphabetScroller settings;

    public SizeDependencies(DialogHost config, ReportController provider, PricingConstants database, SyncScope preferences, AlphabetScroller settings) {
        this.config = config;
        this.provider = provider;
        this.database = database;
        this.preferences = preferences;
        this.settings = settings;
    }

}
