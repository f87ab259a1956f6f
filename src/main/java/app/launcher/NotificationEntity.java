/*
 * Immutable record of one notification's data that answers NotificationInfo queries from its
 * stored fields. Several getters return differently named fields (importance for getColor,
 * channelId for getTicker, category for both getGroupKey and getCategory, userSentiment for
 * getPriority), and four boolean checks each read a single bit of flags. resolveUser turns the
 * stored user id into a ComponentKey through the passed service. equals, hashCode and toString
 * cover all sixteen fields in declaration order, so two entities are equal only when every field
 * matches.
 */
package app.launcher;

import android.os.UserHandle;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationEntity implements NotificationInfo {
   public final String key;
   public final String packageName;
   public final long userId;
   public final long postTime;
   public final long referenceTime;
   public final long removalTime;
   public final int timeZoneOffset;
   public final String channelId;
   public final String parentChannelId;
   public final String channelName;
   public final int importance;
   /**
    * May be null; getPriority hands it back as is, and equals and hashCode treat null as a value
    * (hash 0).
    */
   public final Integer userSentiment;
   public final int removeReason;
   public final String category;
   public final String shortcutId;
   /**
    * Bit set read by isClearable (1), isOngoing (32), isPinned (128) and isVisible (256); no other
    * bit is looked at in this class.
    */
   public final int flags;

   public NotificationEntity(String key, String packageName, long userId, long postTime, long referenceTime, long removalTime, int timeZoneOffset, String channelId, String parentChannelId, String channelName, int importance, Integer userSentiment, int removeReason, String category, String shortcutId, int flags) {
      this.key = key;
      this.packageName = packageName;
      this.userId = userId;
      this.postTime = postTime;
      this.referenceTime = referenceTime;
      this.removalTime = removalTime;
      this.timeZoneOffset = timeZoneOffset;
      this.channelId = channelId;
      this.parentChannelId = parentChannelId;
      this.channelName = channelName;
      this.importance = importance;
      this.userSentiment = userSentiment;
      this.removeReason = removeReason;
      this.category = category;
      this.shortcutId = shortcutId;
      this.flags = flags;
   }

   @Override
   public final int getColor() {
      return this.importance;
   }

   @Override
   public final boolean isClearable() {
      // True only when bit 1 is set. Example: flags 289 (256 + 32 + 1) makes isClearable,
      // isOngoing and isVisible true and isPinned false.
      int bits = this.flags;
      boolean result;
      if((bits & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final CharSequence getLabel() {
      // Returns channelName, which may be null since nothing is checked on construction.
      return this.channelName;
   }

   @Override
   public final String getPackageName() {
      return this.packageName;
   }

   @Override
   public final String getTicker() {
      return this.channelId;
   }

   @Override
   public final boolean isPinned() {
      int bits = this.flags;
      boolean result;
      // Masking with 128 and comparing to 128 tests that single bit; other bits never affect the
      // result.
      if((bits & 128) == 128) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isOngoing() {
      int bits = this.flags;
      boolean result;
      // Tests bit 32 alone, the same way as the other flag checks.
      if((bits & 32) == 32) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final ComponentKey resolveUser(LoggerService service) {
      long user = this.userId;
      // The service must also be a UserHandleResolver, or the cast throws ClassCastException; the
      // handle it returns for userId is paired with packageName.
      UserHandle handle = ((UserHandleResolver)service).getUserHandle(user);
      return new ComponentKey(this.packageName, handle);
   }

   @Override
   public final String getGroupKey() {
      return this.category;
   }

   @Override
   public final Integer getPriority() {
      return this.userSentiment;
   }

   @Override
   public final boolean isSilent() {
      boolean result;
      // Silent exactly when parentChannelId is non-null; its content and every other field are
      // ignored.
      if(this.parentChannelId != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isVisible() {
      int bits = this.flags;
      boolean result;
      // Tests bit 256 alone; a negative flags value still works since only this bit is kept by the
      // mask.
      if((bits & 256) == 256) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NotificationEntity)) {
         return false;
      } else {
         NotificationEntity entity = (NotificationEntity)other;
         // Kotlin's Intrinsics.areEqual is null-safe, so two null strings compare equal; fields
         // are checked in declaration order and the first mismatch returns false.
         if(!Intrinsics.areEqual(this.key, entity.key)) {
            return false;
         } else if(!Intrinsics.areEqual(this.packageName, entity.packageName)) {
            return false;
         } else if(this.userId != entity.userId) {
            return false;
         } else if(this.postTime != entity.postTime) {
            return false;
         } else if(this.referenceTime != entity.referenceTime) {
            return false;
         } else if(this.removalTime != entity.removalTime) {
            return false;
         } else if(this.timeZoneOffset != entity.timeZoneOffset) {
            return false;
         } else if(!Intrinsics.areEqual(this.channelId, entity.channelId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.parentChannelId, entity.parentChannelId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.channelName, entity.channelName)) {
            return false;
         } else if(this.importance != entity.importance) {
            return false;
         } else if(!Intrinsics.areEqual(this.userSentiment, entity.userSentiment)) {
            return false;
         } else if(this.removeReason != entity.removeReason) {
            return false;
         } else if(!Intrinsics.areEqual(this.category, entity.category)) {
            return false;
         } else if(!Intrinsics.areEqual(this.shortcutId, entity.shortcutId)) {
            return false;
         } else {
            return this.flags == entity.flags;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls key.hashCode() directly, so hashing needs a non-null key even though equals accepts
      // null keys. The running value is multiplied by 31 before each next field.
      int fieldHash = this.key.hashCode();
      // packageName is folded in through HashUtil.hashCombine, given the key's hash times 31 and
      // the multiplier 31.
      int result = HashUtil.hashCombine(this.packageName, fieldHash * 31, 31);
      long user = this.userId;
      long post = this.postTime;
      long reference = this.referenceTime;
      // Each long is reduced to an int by XORing its high half into its low half, as Long.hashCode
      // does. Example: 0x100000002 becomes 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
      result = ((result + (int)(user ^ user >>> 32)) * 31 + (int)(post ^ post >>> 32)) * 31 + (int)(reference ^ reference >>> 32);
      user = this.removalTime;
      result = (result * 31 + (int)(user ^ user >>> 32)) * 31 + this.timeZoneOffset;
      String text = this.channelId;
      // Null strings and a null userSentiment contribute 0 in place of a hash, matching equals
      // treating two nulls as equal.
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result * 31 + fieldHash) * 31;
      text = this.parentChannelId;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.channelName;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31 + this.importance;
      Integer sentiment = this.userSentiment;
      if(sentiment == null) {
         fieldHash = 0;
      } else {
         fieldHash = sentiment.hashCode();
      }

      result = (result * 31 + fieldHash) * 31 + this.removeReason;
      text = this.category;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result * 31 + fieldHash) * 31;
      text = this.shortcutId;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // flags is added last with no further multiply; int overflow wraps silently at every step of
      // this sum.
      return (result + fieldHash) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      String keyText = this.key;
      String pkg = this.packageName;
      long user = this.userId;
      long post = this.postTime;
      long reference = this.referenceTime;
      long removal = this.removalTime;
      int offset = this.timeZoneOffset;
      String channel = this.channelId;
      String parentChannel = this.parentChannelId;
      String channelLabel = this.channelName;
      int importanceValue = this.importance;
      Integer sentiment = this.userSentiment;
      int reason = this.removeReason;
      String categoryText = this.category;
      String shortcut = this.shortcutId;
      int flagBits = this.flags;
      // Lists fields in declaration order; the userId field is labelled user, and null fields
      // print as the text null.
      StringBuilder builder = new StringBuilder("NotificationEntity(key=");
      builder.append(keyText);
      builder.append(", packageName=");
      builder.append(pkg);
      builder.append(", user=");
      builder.append(user);
      builder.append(", postTime=");
      builder.append(post);
      builder.append(", referenceTime=");
      builder.append(reference);
      builder.append(", removalTime=");
      builder.append(removal);
      builder.append(", timeZoneOffset=");
      builder.append(offset);
      builder.append(", channelId=");
      builder.append(channel);
      builder.append(", parentChannelId=");
      builder.append(parentChannel);
      builder.append(", channelName=");
      builder.append(channelLabel);
      builder.append(", importance=");
      builder.append(importanceValue);
      builder.append(", userSentiment=");
      builder.append(sentiment);
      builder.append(", removeReason=");
      builder.append(reason);
      builder.append(", category=");
      builder.append(categoryText);
      builder.append(", shortcutId=");
      builder.append(shortcut);
      builder.append(", flags=");
      builder.append(flagBits);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final String getCategory() {
      return this.category;
   }
}
