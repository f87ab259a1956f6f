/*
 * Scheduled task that sends an HTTP/2 ping frame on a connection, carrying offset and length as
 * the ping's two values.
 */
package app.launcher;

import java.io.IOException;

public final class ReadLongTask extends NamedTask {
   public final Http2Connection stream;
   public final int offset;
   public final int length;

   public ReadLongTask(String name, Http2Connection stream, int offset, int length) {
      super(name, true);
      this.stream = stream;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final long runOnce() {
      int offset = this.offset;
      int length = this.length;
      Http2Connection stream = this.stream;

      try {
         // A write failure is not rethrown; it is handed to failConnection, so the task still
         // returns normally.
         stream.writer.ping(true, offset, length);
      } catch (IOException e) {
         stream.failConnection(e);
      }

      // The result is -1L whether or not the ping succeeded.
      return -1L;
   }
}
