package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class CountryDiscount {
   /**
    * The price localizations the purchase screen explains, by the code its offers carry (ProductOffer.fairPriceCode):
    * none is known to this build, so the screen shows no fair-price row.
    */
   public static final java.util.Map<String, CountryDiscount> byCode = java.util.Collections.emptyMap();
   public final String countryCode;
   public final double minLocalizationDiscount;

   public CountryDiscount(String countryCode, double price1, double basePrice1, double price2, double basePrice2) {
      double one = 1;
      // the smaller of the two relative reductions against the base prices
      double min = Math.min(one - price1 / basePrice1, one - price2 / basePrice2);
      this.countryCode = countryCode;
      this.minLocalizationDiscount = min;
      if (!(this.minLocalizationDiscount > 0.0)) {
         throw new IllegalArgumentException("discount being negative means it actually was a price increase".toString());
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountryDiscount)) {
         return false;
      } else {
         CountryDiscount otherDiscount = (CountryDiscount)other;
         if (!Intrinsics.areEqual(this.countryCode, otherDiscount.countryCode)) {
            return false;
         } else {
            return Double.compare(this.minLocalizationDiscount, otherDiscount.minLocalizationDiscount) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.countryCode.hashCode() * 31;
      long bits = Double.doubleToLongBits(this.minLocalizationDiscount);
      return result + (int) (bits ^ bits >>> 32);
   }

   @Override
   public final String toString() {
      return "CountryDiscount(countryCode=" + this.countryCode + ", minLocalizationDiscount=" + this.minLocalizationDiscount + ')';
   }
}
