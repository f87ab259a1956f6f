/*
 * Holds a settings record with a kind code, an enabled flag and three text fields behind read-only
 * getters, tracking which fields are present as bits in bitField. One default instance is built
 * and registered with GeneratedMessageBase when the class loads. dynamicMethod hands the base
 * class that instance, a fresh message, a builder or schema info, chosen by a numeric request
 * code.
 */
package app.launcher;

public final class AppSettingsMessage extends GeneratedMessageBase {
   private static final AppSettingsMessage DEFAULT_INSTANCE;
   /**
    * Presence bits are 1 title, 2 subtitle, 4 kind, 8 description and 16 enabled; each getter
    * returns its field whether or not the bit is set.
    */
   private int bitField;
   private int kind;
   private boolean enabled;
   private String title = "";
   private String subtitle = "";
   private String description = "";

   public static AppSettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AppSettingsMessage getInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one, so code 1 returns the byte 1, 3 the schema info, 4 a new
      // empty message, 5 a builder and 6 the default instance; code 2 and any other code give
      // null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[7];
            objects[0] = "";
            objects[1] = "";
            objects[2] = ProtoStrings.DEFAULT;
            objects[3] = "";
            objects[4] = "";
            objects[5] = "";
            objects[6] = "";
            ProtoInfo info = new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            return info;
         case 3:
            return new AppSettingsMessage();
         case 4:
            return new ProtoBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public AppSettingsMessage() {
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean hasDescription() {
      return ((this.bitField & 8) != 0);
   }

   public final String getTitle() {
      return this.title;
   }

   // Unknown kinds fall back to 1.
   public final int getKindNumber() {
      // Stored kinds 0 through 4 map to numbers 1 through 5, so a stored 3 returns 4.
      switch (this.kind) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         default:
            return 1;
      }
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean hasTitle() {
      return ((this.bitField & 1) != 0);
   }

   public final boolean hasSubtitle() {
      return ((this.bitField & 2) != 0);
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final boolean hasKind() {
      return ((this.bitField & 4) != 0);
   }

   public final boolean hasEnabled() {
      return ((this.bitField & 16) != 0);
   }

   static {
      AppSettingsMessage defaultInstance = new AppSettingsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(AppSettingsMessage.class, defaultInstance);
   }
}
