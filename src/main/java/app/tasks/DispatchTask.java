/*
 * Runnable that runs one of several follow-up actions chosen by kind, casting primary and
 * secondary per case. Case 0 takes the bq0 that AdSignalTask case 0 stored in slot 0 and pushes
 * it, wrapped, onto the front of a deque. Other cases hand work to an executor, try a remote call
 * with a local fallback, or build an operation and pass it to an ad2 or a5_2 object. Kind 1 has no
 * case of its own, so it and any unlisted value run the default branch.
 */
package app.tasks;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import f6.ad2;
import f6.bq0;
import f6.c30;
import f6.de1;
import f6.es1;
import f6.gs1;
import f6.jl1;
import f6.jy;
import f6.kl2;
import f6.ld0;
import f6.ll2;
import f6.mc2;
import f6.md0;
import f6.pd2;
import f6.qd2;
import f6.ts;
import f6.wa2;
import f6.y90;
import f6.z92;

import n6.u0_2;

import r6.a5_2;
import r6.c6_2;
import r6.n3_2;
import r6.r4_2;
import r6.t5_2;
import r6.z4_2;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Takes kind first; the second constructor takes it last and swaps the order of primary and
     * secondary.
     */
    public DispatchTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                c_2 task = (c_2) primary;
                bq0[] arr = (bq0[]) secondary;

                task.getClass();
                bq0 signal = arr[0];

                // If slot 0 was never filled, nothing is queued.
                if (signal != null) {
                    de1 queue = task.x;
                    gs1 synthetic = es1.q(signal);

                    // The deque is only changed while holding the lock on the de1 that owns it.
                    synchronized (queue) {
                        // addFirst puts this signal ahead of anything already waiting.
                        queue.a.addFirst(synthetic);
                    }
                }
                break;
            }
            case 2: {
                y90 task = (y90) primary;
                Runnable r = (Runnable) secondary;
                // Runs nothing on this thread; it only submits a jy built with tag 1 to c30.e.
                c30.e.execute(new jy(1, task, r));
                break;
            }
            case 3: {
                md0 task = (md0) primary;
                Runnable fallback = (Runnable) secondary;

                task.getClass();
                try {
                    d6.b_2 remote = new d6.b_2(fallback);
                    // When V3 returns false, the fallback runs here instead.
                    if (!task.i.V3(remote)) {
                        ld0 wrapper = (ld0) fallback;
                        // getAndSet(null) clears the slot as it reads it, so a second take gets
                        // null and runs nothing; secondary must be an ld0 or this cast fails.
                        Runnable r = (Runnable) wrapper.t.getAndSet(null);
                        if (r != null) {
                            r.run();
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException takes the same local path as a false result.
                    ld0 wrapper = (ld0) fallback;
                    Runnable r = (Runnable) wrapper.t.getAndSet(null);
                    if (r != null) {
                        r.run();
                    }
                }
                break;
            }
            case 4: {
                pd2 task = (pd2) primary;
                z92 listener = (z92) secondary;

                task.getClass();
                synchronized (listener) {
                }

                // The callback is cast to wa2 to reach the ad2 held in its t.p.
                qd2 callback = task.b;
                int id = jl1.a;

                ad2 service = ((wa2) callback).t.p;
                mc2 ctx = service.D(service.w.e);

                int type = 1013;
                g1.g_2 op = new g1.g_2(ctx, listener, 9);

                // Passes the context, code 1013 and the operation together to service.B.
                service.B(ctx, type, op);
                break;
            }
            case 5: {
                kl2 task = (kl2) primary;
                Exception ex = (Exception) secondary;

                ll2 callback = task.b;
                int id = jl1.a;

                ad2 service = ((wa2) callback).t.p;
                // Unlike case 4, the context here comes from F() with no argument.
                mc2 ctx = service.F();

                int type = 1030;
                ts op = new ts(5, ctx, ex);

                service.B(ctx, type, op);
                break;
            }
            case 6: {
                n3_2 queue = (n3_2) secondary;
                r6.c_2 record = (r6.c_2) primary;

                // c() runs before either branch, whichever one is chosen.
                queue.t.c();

                // A non-null record.v.A() sends the record to o; otherwise it goes to l.
                if (record.v.A() != null) {
                    t5_2 svc = queue.t;
                    r6.c_2 bundle = (r6.c_2) primary;

                    svc.getClass();
                    String app = bundle.t;
                    // Both branches check the app key with w5.o.h before the lookup.
                    w5.o.h(app);

                    c6_2 stored = svc.x(app);
                    // With no stored c6_2 for this app, the record is dropped.
                    if (stored != null) {
                        svc.o(bundle, stored);
                    }
                } else {
                    t5_2 svc = queue.t;
                    r6.c_2 bundle = (r6.c_2) primary;

                    svc.getClass();
                    String app = bundle.t;
                    w5.o.h(app);

                    c6_2 stored = svc.x(app);
                    if (stored != null) {
                        svc.l(bundle, stored);
                    }
                }
                break;
            }
            case 7: {
                AppMeasurementDynamiteService stub = (AppMeasurementDynamiteService) secondary;
                u0_2 observer = (u0_2) primary;

                a5_2 audit = stub.t.w();

                // j() and k() are called, in that order, before u(false) builds the context.
                audit.j();
                audit.k();

                c6_2 ctx = audit.u(false);
                r4_2 runnable = new r4_2(audit, ctx, observer);

                // The built r4_2 is handed to x rather than run directly.
                audit.x(runnable);
                break;
            }
            default: {
                z4_2 wrapper = (z4_2) secondary;
                ComponentName name = (ComponentName) primary;
                // Static call: the ComponentName comes from primary and the other argument from
                // wrapper.c.
                a5_2.z(wrapper.c, name);
                break;
            }
        }
    }

    /**
     * Same fields as the first constructor, but secondary comes first and kind last.
     */
    public DispatchTask(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
}
