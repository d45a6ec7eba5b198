/*
 * Base for tasks whose thread name shows which task is running; the name is formatted once, in the
 * constructor.
 */
package common;

// Runs execute() with the current thread renamed to this task's name
public abstract class NamedRunnable implements Runnable {
    public final String name;

    public abstract void execute();

    public NamedRunnable(String format, Object... args) {
        this.name = TextUtil.format(format, args);
    }

    @Override
    public final void run() {
        String originalName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.name);
        try {
            execute();
        } finally {
            // Restored in finally so a reused thread gets its own name back even when execute()
            // throws.
            Thread.currentThread().setName(originalName);
        }
    }
}
