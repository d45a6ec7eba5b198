/*
 * Orders content items by timestamp, descending, as decimal text rather than numbers. For example,
 * 9 sorts ahead of 10 because "9" is greater than "10".
 */
package app.ui3;

import java.util.Comparator;

import app.entity.ContentItem;

public final class TimestampDescComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      ContentItem item = (ContentItem)second;
      return String.valueOf(item.timestamp).compareTo(String.valueOf(((ContentItem)first).timestamp));
   }
}
