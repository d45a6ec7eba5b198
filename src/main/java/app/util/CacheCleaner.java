/*
 * Deletes the top-level entries of one directory when run; subdirectories go only if empty, and
 * the directory remains.
 */
package app.util;

import java.io.File;

public final class CacheCleaner implements Runnable {
    public final File dir;

    public CacheCleaner(final File dir) {
        this.dir = dir;
    }

    @Override
    public final void run() {
        for(final File file : dir.listFiles()) {
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
