/*
 * Reads and writes java.sql.Timestamp by delegating to whichever adapter the same Gson instance
 * uses for java.util.Date, so timestamps share that format. FACTORY builds an adapter only for the
 * exact raw type Timestamp.
 */
package data.sqltypes;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                return new SqlTimestampTypeAdapter(gson.getAdapter(TypeToken.get(Date.class)));
            }
            return null;
        }
    };
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampTypeAdapter(TypeAdapter typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null from the delegate is returned as null; otherwise the millisecond value is rebuilt
        // as a Timestamp.
        Date date = this.dateAdapter.read(reader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp extends java.util.Date, so the value goes to the delegate unchanged, null
        // included.
        this.dateAdapter.write(writer, timestamp);
    }
}
