/*
 * Collects the encoders a JSON encoding uses. objectEncoders map a class to an encoder whose
 * output the context wraps in a JSON object, and valueEncoders map a class to one that writes a
 * single value. String, Boolean and Date start with value encoders, and the a method registers
 * further object encoders. JsonEncoderContext's constructor takes two such maps, a fallback and a
 * skipNulls flag, and looks up each value's exact class in them.
 */
package e9;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderConfig implements d9.a_2<JsonEncoderConfig> {
    public static final e9.MissingEncoderFallback DEFAULT_FALLBACK_ENCODER;
    public static final b_2 STRING_ENCODER;
    public static final c_2 BOOLEAN_ENCODER;
    public static final DateEncoder DATE_ENCODER;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * fallbackEncoder starts as DEFAULT_FALLBACK_ENCODER, which throws for any object it receives.
     */
    public e9.MissingEncoderFallback fallbackEncoder;
    /**
     * skipNulls starts false, so null fields are written as JSON null unless this flag is changed.
     */
    public boolean skipNulls;

    // Writes dates as ISO 8601 strings in UTC.
    public static final class DateEncoder implements c9.f_2<Date> {
        public static final SimpleDateFormat dateFormat;

        static {
            TimeZone timeZone;
            timeZone = TimeZone.getTimeZone("UTC");
            // The pattern gives millisecond precision and a literal Z. With the zone set to UTC,
            // epoch millisecond 0 formats as 1970-01-01T00:00:00.000Z. Locale.US keeps the digits
            // ASCII whatever the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(timeZone);
        }

        @Override
        public final void a(Date date, c9.g_2 context) throws IOException {
            // The formatted text goes to the context's b method, which JsonEncoderContext writes
            // as a bare JSON string.
            context.b(dateFormat.format(date));
        }
    }

    static {
        DEFAULT_FALLBACK_ENCODER = new e9.MissingEncoderFallback();
        STRING_ENCODER = new b_2();
        BOOLEAN_ENCODER = new c_2();
        DATE_ENCODER = new DateEncoder();
    }

    /**
     * Each default value encoder is also removed from objectEncoders, which keeps a class in at
     * most one of the two maps.
     */
    public JsonEncoderConfig() {
        HashMap objectEncoders = new HashMap();
        this.objectEncoders = objectEncoders;
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
        this.skipNulls = false;
        HashMap valueEncoders = this.valueEncoders;
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final d9.a_2 a(Class cls, c9.d_2 objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
