/*
 * Builds an uppercase hex identifier from the current time, a process-wide counter, the process id
 * and a SHA-1 hash of a seed. The result goes into the static id, so each construction overwrites
 * it and toString on any instance returns the newest value. The static counter makes ids built
 * within the same millisecond differ.
 */
package app.launcher;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidGenerator {
   public static final AtomicLong sequence = new AtomicLong(0L);
   public static String id;

   public UuidGenerator(IdentitySource source) {
      // 10 bytes: seconds (4), milliseconds (2), counter (2), process id (2).
      byte[] raw = new byte[10];
      long time = (new Date()).getTime();
      // Seconds are later truncated to int, and millis lies in 0..999. For example, time 1500
      // gives seconds 1 and millis 500.
      long seconds = time / 1000L;
      long millis = time % 1000L;
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt((int)seconds);
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(0);
      byte[] secondBytes = buffer.array();
      raw[0] = secondBytes[0];
      raw[1] = secondBytes[1];
      raw[2] = secondBytes[2];
      raw[3] = secondBytes[3];
      // For example, millis 500 is 0x01F4, which gives bytes 0x01 then 0xF4.
      byte[] millisBytes = shortBytes(millis);
      raw[4] = millisBytes[0];
      raw[5] = millisBytes[1];
      // The counter is 1 on the first call and keeps only its low 16 bits, so 65537 writes the
      // same bytes as 1.
      byte[] counterBytes = shortBytes(sequence.incrementAndGet());
      raw[6] = counterBytes[0];
      raw[7] = counterBytes[1];
      // Only the low 16 bits of the process id are kept.
      byte[] pidBytes = shortBytes(Integer.valueOf(Process.myPid()).shortValue());
      raw[8] = pidBytes[0];
      raw[9] = pidBytes[1];
      // getBytes uses the platform default charset.
      byte[] seedBytes = source.getSeed().getBytes();
      String seedHash = "";

      MessageDigest digest;
      try {
         digest = MessageDigest.getInstance("SHA-1");
      } catch (NoSuchAlgorithmException e) {
         digest = null;
      }

      if(digest != null) {
         digest.update(seedBytes);
         seedHash = ChannelSendHelper.toHex(digest.digest());
      }

      String hex = ChannelSendHelper.toHex(raw);
      Locale locale = Locale.US;
      Object[] parts = new Object[4];
      // The raw hex is cut at 12, 16 and 20, and the first 12 chars of the seed hash are appended.
      parts[0] = hex.substring(0, 12);
      parts[1] = hex.substring(12, 16);
      parts[2] = hex.subSequence(16, 20);
      parts[3] = seedHash.substring(0, 12);
      id = String.format(locale, "%s%s%s%s", parts).toUpperCase(locale);
   }

   public static byte[] shortBytes(long value) {
      ByteBuffer buffer = ByteBuffer.allocate(2);
      // The narrowing casts keep the low 16 bits. ByteBuffer is big-endian by default, so setting
      // the order afterwards changes nothing already written, and position(0) does not affect what
      // array() returns.
      buffer.putShort((short)((int)value));
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(0);
      return buffer.array();
   }

   @Override
   public final String toString() {
      return id;
   }
}
