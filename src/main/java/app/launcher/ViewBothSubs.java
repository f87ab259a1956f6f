/*
 * An event carrying a product plan and location state, with equality, hashing and text built from
 * both fields; either may be null.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBothSubs extends Event implements OffersAndUserData {
   public final ProductPlan offers;
   public final LocationState userData;

   public ViewBothSubs(ProductPlan offers, LocationState niagaraldUserData) {
      this.offers = offers;
      this.userData = niagaraldUserData;
   }

   @Override
   public final LocationState getUserData() {
      return this.userData;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be a ViewBothSubs
      // whose offers and userData both match, and Intrinsics.areEqual counts two nulls as equal.
      if (this != other) {
         if (other instanceof ViewBothSubs) {
            ViewBothSubs that = (ViewBothSubs)other;
            if (!Intrinsics.areEqual(this.offers, that.offers)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.userData, that.userData)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      ProductPlan offers = this.offers;
      int userDataHash = 0;
      int offersHash;
      if (offers == null) {
         offersHash = 0;
      } else {
         offersHash = offers.hashCode();
      }

      LocationState userData = this.userData;
      if (userData != null) {
         userDataHash = userData.hashCode();
      }

      // A null field hashes as 0, so two nulls give 0; an offers hash of 2 and a userData hash of
      // 5 give 2*31+5 = 67.
      return offersHash * 31 + userDataHash;
   }

   @Override
   public final ProductPlan getOffers() {
      return this.offers;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ViewBothSubs(offers=");
      builder.append(this.offers);
      builder.append(", niagaraldUserData=");
      builder.append(this.userData);
      builder.append(")");
      return builder.toString();
   }
}
