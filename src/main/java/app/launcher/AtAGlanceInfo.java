/*
 * Immutable value holder for the at-a-glance weather, battery and calendar event. Equality,
 * hashing and the text form cover those three fields plus a fourth usageStats slot that stands as
 * null, so the usageStats constructor argument affects none of them.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class AtAGlanceInfo {
   public final CurrentPeriod weather;
   public final BatteryInfo battery;
   public final EventDescriptor calendarEvent;

   /**
    * The usageStats argument is not stored, so two instances differ only in the three stored
    * fields.
    */
   public AtAGlanceInfo(CurrentPeriod weather, BatteryInfo battery, EventDescriptor calendarEvent, ProtoEnumUtils usageStats) {
      this.weather = weather;
      this.battery = battery;
      this.calendarEvent = calendarEvent;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AtAGlanceInfo)) {
         return false;
      } else {
         AtAGlanceInfo that = (AtAGlanceInfo)other;
         // Intrinsics.areEqual is null-safe, so two instances with null in the same fields compare
         // equal.
         if (!Intrinsics.areEqual(this.weather, that.weather)) {
            return false;
         } else if (!Intrinsics.areEqual(this.battery, that.battery)) {
            return false;
         } else if (!Intrinsics.areEqual(this.calendarEvent, that.calendarEvent)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      CurrentPeriod weather = this.weather;
      int weatherHash;
      if (weather == null) {
         weatherHash = 0;
      } else {
         weatherHash = weather.hashCode();
      }

      // Fields combine with multiplier 31, and a null field counts as 0. For example, weather hash
      // 1, null battery and event hash 2 give ((1*31+0)*31+2)*31 = 29853.
      int result = weatherHash * 31;
      BatteryInfo battery = this.battery;
      int batteryHash;
      if (battery == null) {
         batteryHash = 0;
      } else {
         batteryHash = battery.hashCode();
      }

      result = (result + batteryHash) * 31;
      EventDescriptor calendarEvent = this.calendarEvent;
      int calendarHash;
      if (calendarEvent == null) {
         calendarHash = 0;
      } else {
         calendarHash = calendarEvent.hashCode();
      }

      result = (result + calendarHash) * 31;
      // usageStats is always null and hashes to 0
      return result + 0;
   }

   @Override
   public String toString() {
      return "AtAGlanceInfo(weather=" + this.weather + ", battery=" + this.battery + ", calendarEvent=" + this.calendarEvent + ", usageStats=" + null + ')';
   }
}
