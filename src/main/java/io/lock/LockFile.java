/*
 * Ties a lock file named after a resource to an in-process ReentrantLock that every LockFile for
 * the same absolute path shares. The constructor only finds or creates that lock, and the caller
 * acquires it through the public lock field. release closes channel if one was set and then
 * unlocks. The calling thread must therefore already hold the lock, or ReentrantLock.unlock throws
 * IllegalMonitorStateException.
 */
package io.lock;

import text.TextUtil;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockFile {

  public LockFile(String name, File lockDirectory, boolean exclusive) {
    String lckFileName = TextUtil.concat(name, ".lck");
    this.lockFile = new File(lockDirectory, lckFileName);
    String lockFilePath = this.lockFile.getAbsolutePath();

    Lock newLock;
    // lock all modifications of the locksByPath map
    synchronized (LOCKS_BY_PATH) {
      newLock = (Lock) LOCKS_BY_PATH.get(lockFilePath);
      if (newLock == null) {
        newLock = new ReentrantLock();
        LOCKS_BY_PATH.put(lockFilePath, newLock);
      }
    }

    this.lock = newLock;
    this.exclusive = exclusive;
  }

  public static final HashMap LOCKS_BY_PATH = new HashMap<>();

  /** The file used for locking */
  public final File lockFile;

  /** The lock object */
  public final Lock lock;

  /** Whether the lock is exclusive or shared */
  public final boolean exclusive;

  /** Channel closed on release, if set */
  public FileChannel channel;

  public final void release() {
    try {
      if (channel != null)
        channel.close();
    } catch (IOException ex) {
      /* nothing can be done here */
    }
    // Runs even when closing the channel throws IOException.
    lock.unlock();
  }
}
