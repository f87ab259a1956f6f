package app.launcher;

import java.io.IOException;

public final class ReadLongTask extends BaseTask {
   public final RangeStream stream;
   public final int offset;
   public final int length;

   public ReadLongTask(String name, RangeStream stream, int offset, int length) {
      super(name, true);
      this.stream = stream;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final long run() {
      int offset = this.offset;
      int length = this.length;
      RangeStream stream = this.stream;

      try {
         stream.channel.readRange(offset, length, true);
      } catch (IOException e) {
         stream.reportError(e);
      }

      return -1L;
   }
}
