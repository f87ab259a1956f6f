/*
 * Holds a colour as lightness plus two opponent axes, and blends two colours linearly with the
 * result clamped to fixed ranges. Equality, hashing and the text form all work on the three
 * component values.
 */
package app.launcher;

import kotlin.ranges.RangesKt;

public final class OklabColor {
   public static final OklabCompanion Companion = new OklabCompanion();
   public final double lightness;
   public final double greenRedAxis;
   public final double blueYellowAxis;

   public OklabColor(double d, double d2, double d3) {
      this.lightness = d;
      this.greenRedAxis = d2;
      this.blueYellowAxis = d3;
   }

   /**
    * Throws IllegalArgumentException unless fraction is in [0, 1], and a NaN fraction also fails
    * the check. Each component becomes this*(1-fraction) + to*fraction, then lightness is clamped
    * to [0, 1] and both axes to [-0.5, 0.5]. Example: lightness 0.2 to 0.8 at fraction 0.25 gives
    * 0.2*0.75 + 0.8*0.25 = 0.35.
    */
   public final OklabColor interpolate(OklabColor to, double fraction) {
      if (!(0.0D <= fraction && fraction <= 1.0D)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      double remaining = 1.0D - fraction;
      double fromLightness = this.lightness * remaining;
      double lightness = ((Number) RangesKt.coerceIn(Double.valueOf(to.lightness * fraction + fromLightness), RangesKt.rangeTo(0.0D, 1.0D))).doubleValue();
      double fromGreenRed = this.greenRedAxis * remaining;
      double greenRed = ((Number) RangesKt.coerceIn(Double.valueOf(to.greenRedAxis * fraction + fromGreenRed), RangesKt.rangeTo(-0.5D, 0.5D))).doubleValue();
      double fromBlueYellow = this.blueYellowAxis * remaining;
      return new OklabColor(lightness, greenRed,
            ((Number) RangesKt.coerceIn(Double.valueOf(to.blueYellowAxis * fraction + fromBlueYellow), RangesKt.rangeTo(-0.5D, 0.5D))).doubleValue());
   }

   @Override
   public final String toString() {
      return "Oklab(l=" + this.lightness + ", a=" + this.greenRedAxis + ", b=" + this.blueYellowAxis + ")";
   }

   @Override
   public final int hashCode() {
      long lightnessBits = Double.doubleToLongBits(this.lightness);
      long greenRedBits = Double.doubleToLongBits(this.greenRedAxis);
      long blueYellowBits = Double.doubleToLongBits(this.blueYellowAxis);
      // Folds each double's 64-bit pattern into an int by XOR of its high and low halves, combined
      // as (l*31 + a)*31 + b.
      return ((int)(lightnessBits ^ lightnessBits >>> 32) * 31
            + (int)(greenRedBits ^ greenRedBits >>> 32)) * 31
            + (int)(blueYellowBits ^ blueYellowBits >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OklabColor) {
            OklabColor color = (OklabColor)other;
            // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from
            // -0.0, which agrees with the bit patterns hashCode uses.
            if (Double.compare(this.lightness, color.lightness) != 0) {
               return false;
            }

            if (Double.compare(this.greenRedAxis, color.greenRedAxis) != 0) {
               return false;
            }

            if (Double.compare(this.blueYellowAxis, color.blueYellowAxis) != 0) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
