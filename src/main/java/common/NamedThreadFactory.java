/*
 * Creates threads that all share the exact namePrefix as their name, with no counter, and one
 * daemon setting.
 */
package common;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.namePrefix);
        // Daemon threads do not keep the JVM from exiting.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
