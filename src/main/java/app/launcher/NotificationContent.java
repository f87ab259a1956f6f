/*
 * Turns a posted notification and its extras bundle into display fields: app label, title, body
 * text, an optional relative-time formatter and a quick-reply target, all computed once in the
 * constructor. The body follows the style named by template. Messaging style, when supported,
 * shows the first message, prefixed by its sender unless the sender equals the title. Inbox style
 * shows the main text plus one entry of android.textLines. Any other template shows only the main
 * text. The constructor leaves key and bigTitle unset.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class NotificationContent {
   public String key;
   public CharSequence bigTitle;
   public final String appName;
   public final CharSequence title;
   public final CharSequence text;
   public final RelativeTimeFormatter whenTime;

   public NotificationContent(NotificationSource appManager, Context context, String template, Bundle extras) {
      long baseIntent = appManager.notification.when;
      // When neither key is present, appInfo is null. appName then stays null, and no title gets
      // dropped for matching it.
      String aiKey = !extras.containsKey("android.appInfo") ? "android.rebuild.applicationInfo" : "android.appInfo";
      ApplicationInfo appInfo = (ApplicationInfo)(PermissionFlags.supportsTypedParcelables ? (Parcelable)BundleHelper.getParcelable(extras, aiKey) : extras.getParcelable(aiKey));
      this.appName = appInfo == null ? null : context.getPackageManager().getApplicationLabel(appInfo).toString();
      String pkg = appManager.component.packageName;
      CharSequence source2 = extras.getCharSequence("android.title");
      String titleText;
      // A title equal to the app label is dropped. For example, title "Mail" from an app labelled
      // "Mail" leaves the title null, and appendText then filters nothing from the body.
      if (source2 == null || (titleText = source2.toString()) == null || Intrinsics.areEqual(titleText, this.appName)) {
         titleText = null;
      }

      String source = titleText;
      StringBuilder builder = new StringBuilder();
      if (PermissionFlags.supportsMessagingStyle && Intrinsics.areEqual(template, "android.app.Notification$MessagingStyle")) {
         Parcelable[] parcelables = extras.getParcelableArray("android.messages");
         if (parcelables != null) {
            ArrayList messages = MessageExtractor.fromParcelables(parcelables);
            // Only the first extracted message is shown. An empty list leaves the body empty,
            // while the title still applies.
            if (!messages.isEmpty()) {
               Message msg = (Message)CollectionUtils2.first(messages);
               ShortcutInfo2 sender = msg.sender;
               CharSequence senderTitle;
               String senderName;
               if (sender != null && (senderTitle = sender.title) != null) {
                  senderName = senderTitle.toString();
               } else {
                  senderName = null;
               }

               CharSequence conversationTitle = extras.getCharSequence("android.conversationTitle");
               String possibleTitle;
               if (conversationTitle != null) {
                  possibleTitle = conversationTitle.toString();
               } else {
                  possibleTitle = null;
               }

               if (possibleTitle != null && possibleTitle.length() != 0) {
                  source = possibleTitle;
               }

               // Example: conversation title "Group" and sender "Host" give "Host: hi", while a
               // sender equal to the title gives just "hi".
               if (senderName != null && senderName.length() != 0 && !Intrinsics.areEqual(source, senderName)) {
                  builder.append(senderName);
                  builder.append(": ");
               }

               builder.append(msg.text);
            }
         }
      } else if (Intrinsics.areEqual(template, "android.app.Notification$InboxStyle")) {
         appendText(extras, builder, source);
         CharSequence[] lines = extras.getCharSequenceArray("android.textLines");
         if (lines != null && lines.length != 0) {
            Object line;
            // For this one package name the last text line is shown; for every other package, the
            // first.
            if (Intrinsics.areEqual(pkg, "com.whatsapp")) {
               if (lines.length == 0) {
                  throw new NoSuchElementException("Array is empty.");
               }

               line = lines[lines.length - 1];
            } else {
               line = ArrayUtils2.firstElement(lines);
            }

            builder.append(((CharSequence)line).toString());
         }
      } else {
         appendText(extras, builder, source);
      }

      String content = builder.toString();
      this.title = source;
      this.text = content;
      RelativeTimeFormatter formatter;
      // whenTime stays null unless android.showWhen is true and the notification's when timestamp
      // is nonzero.
      if (extras.getBoolean("android.showWhen") && baseIntent != 0L) {
         formatter = new RelativeTimeFormatter(context, baseIntent, false, 12);
      } else {
         formatter = null;
      }

      this.whenTime = formatter;
      this.uniqueId = findReplyTarget(appManager);
   }

   /**
    * Skips the text when it is absent, empty or equal to ignore, and otherwise appends it with a
    * trailing newline. For example, text "Hi" with ignore "Hi" appends nothing, so a body that
    * repeats the title is not shown twice.
    */
   public static void appendText(Bundle extras, StringBuilder builder, String ignore) {
      CharSequence src = extras.getCharSequence("android.text");
      String line;
      if (src != null) {
         line = src.toString();
      } else {
         line = null;
      }

      if (line != null && line.length() != 0 && !Intrinsics.areEqual(ignore, line)) {
         builder.append(line);
         builder.append('\n');
      }
   }

   /**
    * Exposes only whether an app name exists, as "***" or null, plus a fixed mask for the title,
    * so the string carries no notification content.
    */
   @Override
   public final String toString() {
      String maskedName;
      if (this.appName != null) {
         maskedName = "***";
      } else {
         maskedName = null;
      }

      String.valueOf(this.title);
      return "Cnc(an=" + maskedName + ", tc=***";
   }

   /** The notification's quick-reply target: its first action taking free text (null when it has none). */
   public final TextSource uniqueId;

   /**
    * Whether the launcher's text classifier has been asked for this text's action suggestions
    * (SearchSuggestionsCoroutine takes it once, so each notification's text is classified once).
    */
   public final ProviderWrapper claimed = new ProviderWrapper(java.util.concurrent.atomic.AtomicBoolean::new);

   /**
    * Checks actions in order, skipping any without remote inputs or without a pending intent.
    * Returns a TextSource for the first input that allows free-form text, or null when the actions
    * array is null or nothing qualifies.
    */
   static TextSource findReplyTarget(NotificationSource entry) {
      android.app.Notification.Action[] actions = entry.notification.actions;
      if (actions == null) return null;
      for (android.app.Notification.Action action : actions) {
         android.app.RemoteInput[] inputs = action.getRemoteInputs();
         if (inputs == null || action.actionIntent == null) continue;
         for (android.app.RemoteInput input : inputs) {
            if (input.getAllowFreeFormInput()) return new TextSource(entry, action, input);
         }
      }
      return null;
   }
}
