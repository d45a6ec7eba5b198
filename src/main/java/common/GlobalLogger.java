/*
 * Holds one process-wide LogSink in a static field, null until assigned.
 */
package common;

import client.LogSink;

public abstract class GlobalLogger {
    public static LogSink sink;
}
