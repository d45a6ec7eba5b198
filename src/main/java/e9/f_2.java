package e9;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class f_2 implements c9.e_2, c9.g_2 {

    public boolean a = true;

    public final JsonWriter b;
    public final c9.d_2<Object> e;
    public final Map<Class<?>, c9.d_2<?>> c;
    public final boolean f;
    public final Map<Class<?>, c9.f_2<?>> d;

    public f_2(Writer writer, HashMap objectEncoders, HashMap valueEncoders, a_2 fallbackEncoder, boolean skipNulls) {
        this.b = new JsonWriter(writer);
        this.c = objectEncoders;
        this.d = valueEncoders;
        this.e = fallbackEncoder;
        this.f = skipNulls;
    }

    // Rejects writes through a context that is no longer active.
    public final void i() {
        if (this.a) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

    public final f_2 h(Object obj, String str) throws IOException {
        if (this.f && obj == null) {
            return this;
        }
        i();
        this.b.name(str);
        return g(obj);
    }

    public final f_2 g(final Object obj) throws IOException {
        if (obj == null) {
            this.b.nullValue();
            return this;
        } else if (obj instanceof Number) {
            this.b.value((Number) obj);
            return this;
        } else {
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    i();
                    this.b.value(Base64.encodeToString(bytes, 2));
                    return this;
                }
                this.b.beginArray();
                if (obj instanceof int[]) {
                    for (int value : (int[]) obj) {
                        this.b.value(value);
                    }
                } else if (obj instanceof long[]) {
                    for (long value : (long[]) obj) {
                        i();
                        this.b.value(value);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        this.b.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value : (boolean[]) obj) {
                        this.b.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        g(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        g(element);
                    }
                }
                this.b.endArray();
                return this;
            } else if (obj instanceof Collection) {
                this.b.beginArray();
                for (Object element : (Collection) obj) {
                    g(element);
                }
                this.b.endArray();
                return this;
            } else if (obj instanceof Map) {
                this.b.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        h(entry.getValue(), (String) key);
                    } catch (ClassCastException exception) {
                        throw new c9.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), exception);
                    }
                }
                this.b.endObject();
                return this;
            } else {
                c9.d_2 objectEncoder = this.c.get(obj.getClass());
                if (objectEncoder != null) {
                    this.b.beginObject();
                    objectEncoder.a(obj, this);
                    this.b.endObject();
                    return this;
                }
                c9.f_2 valueEncoder = this.d.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.a(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    i();
                    this.b.value(name);
                    return this;
                } else {
                    c9.d_2<Object> fallback = this.e;
                    this.b.beginObject();
                    fallback.a(obj, this);
                    this.b.endObject();
                    return this;
                }
            }
        }
    }

    @Override
    public final c9.e_2 f(c9.c_2 fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.a;
        i();
        this.b.name(name);
        i();
        this.b.value(value);
        return this;
    }

    @Override
    public final c9.g_2 b(String str) throws IOException {
        i();
        this.b.value(str);
        return this;
    }

    @Override
    public final c9.e_2 e(c9.c_2 fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.a;
        i();
        this.b.name(name);
        i();
        this.b.value(value);
        return this;
    }

    @Override
    public final c9.e_2 d(c9.c_2 fieldDescriptor, boolean value) throws IOException {
        String name = fieldDescriptor.a;
        i();
        this.b.name(name);
        i();
        this.b.value(value);
        return this;
    }

    @Override
    public final c9.g_2 c(boolean value) throws IOException {
        i();
        this.b.value(value);
        return this;
    }

    @Override
    public final c9.e_2 a(c9.c_2 fieldDescriptor, Object obj) throws IOException {
        return h(obj, fieldDescriptor.a);
    }
}
