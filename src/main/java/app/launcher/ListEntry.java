/*
 * Contract for a list item that exposes getters for its names, ids, counts and time values, plus
 * one setter for its position.
 */
package app.launcher;

public interface ListEntry {
   IconSpec getAction();

   int getCount();

   Long getDuration();

   String getDescription();

   int getId();

   int getIndex();

   String getLabel();

   String getName();

   String getPackageName();

   String getPath();

   int getSize();

   String getSubtitle();

   long getTimestamp();

   void setPosition(int position);
}
