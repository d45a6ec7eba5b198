/*
 * Runnable with two behaviours chosen by kind, each casting the four untyped fields. Case 0 calls
 * task.c on two deques, first with tag "to" and then with "of". Any other kind unpacks a Pair into
 * a channel number and an eh2 and hands them, with the request and callback, to the provider's l
 * method.
 */
package app.tasks;

import android.util.Pair;

import f6.ad2;
import f6.bh2;
import f6.eh2;
import f6.lc2;
import f6.sb2;
import f6.wg2;
import f6.zr0;

import java.util.ArrayDeque;

public final class QueueTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                t_2 task = (t_2) primary;
                zr0 thread = (zr0) secondary;
                ArrayDeque q1 = (ArrayDeque) tertiary;
                ArrayDeque q2 = (ArrayDeque) quaternary;

                // The first deque is always handled before the second, each with its own tag.
                task.c(thread, q1, "to");
                task.c(thread, q2, "of");
                break;
            }
            default: {
                sb2 task = (sb2) primary;
                Pair pair = (Pair) secondary;
                wg2 request = (wg2) tertiary;
                bh2 callback = (bh2) quaternary;

                lc2 provider = task.u.h;
                // Unboxing throws NullPointerException if pair.first is null.
                int chan = ((Integer) pair.first).intValue();
                eh2 info = (eh2) pair.second;

                ((ad2) provider).l(chan, info, request, callback);
                break;
            }
        }
    }

    /**
     * Kind is the last argument; the four objects keep their field order.
     */
    public QueueTask(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
