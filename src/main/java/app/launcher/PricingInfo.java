package app.launcher;

/** The Pro offer's title and its offer or trial line, as the at-a-glance page's Pro row shows them (FeatureSetting). */
public abstract class PricingInfo {
    public final String title;
    public final CharSequence summary;

    protected PricingInfo(CharSequence title, CharSequence summary) {
        this.title = title.toString();
        this.summary = summary;
    }
}
