/*
 * Immutable record of one search result: id, title, timestamp, type, count and the item list,
 * stored as passed in.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class SearchResult {
   public final String id;
   public final List items;
   public final int type;
   public final int count;
   public final long timestamp;
   public final String title;

   public SearchResult(String id, String title, long timestamp, ArrayList items, int type, int count) {
      this.id = id;
      this.title = title;
      this.timestamp = timestamp;
      this.items = items;
      this.type = type;
      this.count = count;
   }
}
