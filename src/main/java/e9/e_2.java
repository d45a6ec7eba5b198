package e9;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class e_2 implements d9.a_2<e_2> {
    public static final e9.a_2 e;
    public static final b_2 f;
    public static final c_2 g;
    public static final a_2 h;
    public final HashMap a;
    public final HashMap b;
    public e9.a_2 c;
    public boolean d;

    // Writes dates as ISO 8601 strings in UTC.
    public static final class a_2 implements c9.f_2<Date> {
        public static final SimpleDateFormat a;

        static {
            TimeZone timeZone;
            timeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            a = simpleDateFormat;
            simpleDateFormat.setTimeZone(timeZone);
        }

        @Override
        public final void a(Date date, c9.g_2 context) throws IOException {
            context.b(a.format(date));
        }
    }

    static {
        e = new e9.a_2();
        f = new b_2();
        g = new c_2();
        h = new a_2();
    }

    public e_2() {
        HashMap objectEncoders = new HashMap();
        this.a = objectEncoders;
        this.b = new HashMap();
        this.c = e;
        this.d = false;
        HashMap valueEncoders = this.b;
        valueEncoders.put(String.class, f);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, g);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, h);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final d9.a_2 a(Class cls, c9.d_2 objectEncoder) {
        this.a.put(cls, objectEncoder);
        this.b.remove(cls);
        return this;
    }
}
