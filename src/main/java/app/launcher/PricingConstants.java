/*
 * Exposes the PricingCompanion instance as a constant named Companion.
 */
package app.launcher;

public interface PricingConstants {
   PricingCompanion Companion = PricingCompanion.INSTANCE;
}
