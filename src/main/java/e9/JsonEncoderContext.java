/*
 * Writes an object graph as JSON to a Writer through Android's JsonWriter. writeValue chooses the
 * form by runtime type: null, numbers, arrays (byte arrays as Base64), collections, maps with
 * String keys, then an object encoder, a value encoder, an enum name, or the fallback. Encoders
 * call back into this same context through f, e, d and a for named fields and through b and c for
 * bare values, so all output shares one writer. While active is false, every checked write throws
 * IllegalStateException.
 */
package e9;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderContext implements c9.e_2, c9.g_2 {

    /**
     * Starts true. Once something sets it false, every call to checkActive below throws.
     */
    public boolean active = true;

    public final JsonWriter jsonWriter;
    public final c9.d_2<Object> fallbackEncoder;
    public final Map<Class<?>, c9.d_2<?>> objectEncoders;
    public final boolean skipNulls;
    public final Map<Class<?>, c9.f_2<?>> valueEncoders;

    /**
     * The maps are stored as given, not copied, so later changes to them take effect in this
     * context. This class never flushes or closes the writer; the caller must do so.
     */
    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MissingEncoderFallback fallbackEncoder, boolean skipNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    // Rejects writes through a context that is no longer active.
    public final void checkActive() {
        if (this.active) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

    /**
     * With skipNulls on, a null field is dropped entirely, name included. Otherwise the name is
     * written and writeValue emits null. Returns this so calls can be chained.
     */
    public final JsonEncoderContext writeField(Object obj, String name) throws IOException {
        if (this.skipNulls && obj == null) {
            return this;
        }
        checkActive();
        this.jsonWriter.name(name);
        return writeValue(obj);
    }

    public final JsonEncoderContext writeValue(final Object obj) throws IOException {
        // null is written as JSON null even when skipNulls is set, because skipping happens only
        // in writeField, for named fields.
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            // Every Number, boxed or otherwise, goes through JsonWriter.value(Number) before any
            // encoder lookup. An encoder registered for a Number class is therefore never reached.
            this.jsonWriter.value((Number) obj);
            return this;
        } else {
            if (obj.getClass().isArray()) {
                // byte[] becomes one Base64 string without line breaks rather than an array; for
                // example, the bytes {1,2,3} are written as "AQID".
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkActive();
                    this.jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return this;
                }
                this.jsonWriter.beginArray();
                // int, long, double and boolean arrays are written element by element with their
                // primitive values, without boxing.
                if (obj instanceof int[]) {
                    for (int value : (int[]) obj) {
                        this.jsonWriter.value(value);
                    }
                } else if (obj instanceof long[]) {
                    for (long value : (long[]) obj) {
                        checkActive();
                        this.jsonWriter.value(value);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        this.jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value : (boolean[]) obj) {
                        this.jsonWriter.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    // Number[] elements and other object arrays recurse through writeValue, so
                    // null elements become JSON null and nested arrays stay nested.
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        writeValue(element);
                    }
                }
                this.jsonWriter.endArray();
                return this;
            } else if (obj instanceof Collection) {
                // A Collection becomes a JSON array in iteration order. Each element recurses, so
                // a List of Maps is written as an array of objects.
                this.jsonWriter.beginArray();
                for (Object element : (Collection) obj) {
                    writeValue(element);
                }
                this.jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                this.jsonWriter.beginObject();
                // Each entry becomes a field through writeField, so with skipNulls on, entries
                // with null values are dropped. A non-String key fails the cast and is reported as
                // c9.b_2 naming the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException exception) {
                        throw new c9.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), exception);
                    }
                }
                this.jsonWriter.endObject();
                return this;
            } else {
                // Encoders are looked up by exact runtime class, so a subclass of a registered
                // class does not match. Object encoders are checked before value encoders.
                c9.d_2 objectEncoder = this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    // The object encoder writes only the fields; this method opens and closes the
                    // surrounding JSON object.
                    this.jsonWriter.beginObject();
                    objectEncoder.a(obj, this);
                    this.jsonWriter.endObject();
                    return this;
                }
                c9.f_2 valueEncoder = this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // A value encoder writes one bare value through this context, with no object
                    // around it.
                    valueEncoder.a(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    // An enum with no encoder is written as its constant name; for example, a
                    // constant RED becomes "RED".
                    String name = ((Enum) obj).name();
                    checkActive();
                    this.jsonWriter.value(name);
                    return this;
                } else {
                    // Any other type goes to the fallback inside an opened object. With the
                    // default fallback this throws c9.b_2 naming the class.
                    c9.d_2<Object> fallback = this.fallbackEncoder;
                    this.jsonWriter.beginObject();
                    fallback.a(obj, this);
                    this.jsonWriter.endObject();
                    return this;
                }
            }
        }
    }

    @Override
    public final c9.e_2 f(c9.c_2 fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.a;
        checkActive();
        this.jsonWriter.name(name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final c9.g_2 b(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final c9.e_2 e(c9.c_2 fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.a;
        checkActive();
        this.jsonWriter.name(name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final c9.e_2 d(c9.c_2 fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.a;
        checkActive();
        this.jsonWriter.name(name);
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final c9.g_2 c(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final c9.e_2 a(c9.c_2 fieldDescriptor, Object obj) throws IOException {
        return writeField(obj, fieldDescriptor.a);
    }
}
