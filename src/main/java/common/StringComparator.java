/*
 * Orders objects by String.compareTo; a non-String argument fails the cast.
 */
package common;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ((String) left).compareTo((String) right);
    }
}
