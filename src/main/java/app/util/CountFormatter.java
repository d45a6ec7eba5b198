/*
 * Shortens counts from 1000 up, e.g. 1500 gives exp 1, 1.5 and suffix k, so "1.5 k".
 */
package app.util;

public final class CountFormatter {
    public static String formatCount(long count) {
        if (count < 1000) {
            return "" + count;
        }

        int exp = (int) (Math.log(count) / Math.log(1000));
        double formattedCount = count / Math.pow(1000, exp);
        char suffix = "kMGTPE".charAt(exp - 1);
        return String.format("%.1f %c", formattedCount, suffix);
    }
}
