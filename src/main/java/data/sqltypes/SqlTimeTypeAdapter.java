/*
 * Converts java.sql.Time to and from a JSON string on a 12-hour clock with seconds and an AM/PM
 * marker, and maps JSON null to Java null in both directions. FACTORY returns a new adapter only
 * when the raw type is exactly java.sql.Time and returns null otherwise, so Gson keeps looking.
 * The single SimpleDateFormat is shared by read and write and is used only inside a lock on the
 * adapter.
 */
package data.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import androidx.activity.result.d_2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return new SqlTimeTypeAdapter();
            }
            return null;
        }
    };
    /**
     * hh is the 1 to 12 hour, so without the a marker a morning time and an afternoon time would
     * be written as the same text.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Time time;
        JsonToken token = reader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        time = null;
        if (token == jsonToken) {
            reader.nextNull();
        } else {
            String text = reader.nextString();
            try {
                synchronized (this) {
                    time = new Time(this.timeFormat.parse(text).getTime());
                }
            } catch (ParseException e) {
                // A string that does not parse becomes a JsonSyntaxException built from the text
                // and reader.getPath(), with the ParseException kept as its cause.
                throw new JsonSyntaxException(d_2.n("Failed parsing '", text, "' as SQL Time; at path ")
                        .append(reader.getPath()).toString(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Time time = (Time) value;
        String format;
        if (time == null) {
            writer.nullValue();
        } else {
            synchronized (this) {
                format = this.timeFormat.format(time);
            }
            writer.value(format);
        }
    }
}
