package app.launcher;

/** The companion object of {@link PricingConstants}. */
public final class PricingCompanion {
    public static final PricingCompanion INSTANCE = new PricingCompanion();
}
