/*
 * Serializes objects to JSON through android.util.JsonWriter. The same writer serves as the
 * context object encoders fill with named fields and as the context value encoders write one value
 * into. encodeValue picks a form by type and recurses for arrays, collections and maps.
 * encodeField writes a name and then delegates to encodeValue, or skips a null field entirely when
 * ignoreNullValues is set. Registered encoders call back into the add methods, so one writer
 * instance builds the whole nested document.
 */
package encoders.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import encoding.Encoder;
import data.encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import data.encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean open;
    public final JsonWriter writer;
    /**
     * Encoders are looked up by the object's exact class, so a subclass of a registered type does
     * not match and falls through to the later checks.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, ThrowingObjectEncoder throwingObjectEncoder, boolean z) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = throwingObjectEncoder;
        this.ignoreNullValues = z;
    }

    public final void checkOpen() throws IOException {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Order matters: null, Number, arrays, Collection and Map are handled before any registered
     * encoder, so an encoder registered for, say, ArrayList is never reached.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
            } else if (obj.getClass().isArray()) {
                // A byte array becomes one Base64 string with the NO_WRAP flag (2), so the value
                // has no line breaks; for example, {1,2,3} becomes "AQID".
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    checkOpen();
                    jsonWriter.value(Base64.encodeToString(bArr, 2));
                } else {
                    // Primitive arrays are written element by element. Number[] and other object
                    // arrays recurse through encodeValue, so nested arrays, maps and registered
                    // types work inside them.
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int intValue : (int[]) obj) {
                            jsonWriter.value(intValue);
                        }
                    } else if (obj instanceof long[]) {
                        for (long longValue : (long[]) obj) {
                            checkOpen();
                            jsonWriter.value(longValue);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean z : (boolean[]) obj) {
                            jsonWriter.value(z);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object element : (Object[]) obj) {
                            encodeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                jsonWriter.beginArray();
                for (Object element : (Collection) obj) {
                    encodeValue(element);
                }
                jsonWriter.endArray();
            } else {
                // Maps become JSON objects whose keys must be Strings. Each entry goes through
                // encodeField, so ignoreNullValues also drops null map values. A non-String key
                // raises EncodingException naming the key and its type.
                if (obj instanceof Map) {
                    Map map = (Map) obj;
                    jsonWriter.beginObject();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        try {
                            String name = (String) key;
                            encodeField(entry.getValue(), name);
                        } catch (ClassCastException e) {
                            throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                        }
                    }
                    jsonWriter.endObject();
                } else {
                    // An object encoder gets the braces written around it and fills in fields
                    // through this writer's add methods.
                    Encoder objectEncoder = this.objectEncoders.get(obj.getClass());
                    if (objectEncoder != null) {
                        jsonWriter.beginObject();
                        objectEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    } else {
                        // A value encoder writes exactly one bare value with no surrounding
                        // object, as StringValueEncoder and DateValueEncoder do through addString.
                        Encoder valueEncoder = this.valueEncoders.get(obj.getClass());
                        if (valueEncoder != null) {
                            valueEncoder.encode(obj, this);
                        } else if (obj instanceof Enum) {
                            String name = ((Enum) obj).name();
                            checkOpen();
                            jsonWriter.value(name);
                        } else {
                            // The fallback is wrapped in an object like any other object encoder;
                            // with ThrowingObjectEncoder, this step throws EncodingException
                            // naming the type.
                            jsonWriter.beginObject();
                            this.fallbackEncoder.encode(obj, this);
                            jsonWriter.endObject();
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * With ignoreNullValues, a null field is left out, name included: the map {a=1, b=null} is
     * written {"a":1}, while without the flag it gives {"a":1,"b":null}.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        boolean z = this.ignoreNullValues;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            if (obj != null) {
                checkOpen();
                jsonWriter.name(str);
                encodeValue(obj);
            }
            return this;
        }
        checkOpen();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    /**
     * Field adders write a name and then its value in one step, because JsonWriter expects each
     * name inside an object to be followed by exactly one value.
     */
    @Override
    public final ObjectEncoderContext addInt(int i, String str) throws IOException {
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDeprecatedObject(Object obj, String str) throws IOException {
        encodeField(obj, str);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDeprecatedLong(long j, String str) throws IOException {
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDeprecatedBoolean(String str, boolean z) throws IOException {
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(z);
        return this;
    }

    /**
     * Value adders write no name, so they fit only where JsonWriter expects a bare value, such as
     * after encodeField's name or inside an array.
     */
    @Override
    public final ValueEncoderContext addString(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        checkOpen();
        this.writer.value(z);
        return this;
    }

    /**
     * The FieldDescriptor variants take the field name from the descriptor. The older add methods
     * take it as a String argument, and addDeprecatedBoolean takes it first.
     */
    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInteger(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeField(obj, fieldDescriptor.name);
        return this;
    }
}
