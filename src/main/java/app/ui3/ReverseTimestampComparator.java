/*
 * Orders content items newest first by comparing the second item's timestamp against the first's
 * as numbers.
 */
package app.ui3;

import java.util.Comparator;

import app.entity.ContentItem;

public final class ReverseTimestampComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      ContentItem item = (ContentItem)second;
      return Long.compare(item.timestamp, ((ContentItem)first).timestamp);
   }
}
