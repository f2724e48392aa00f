/*
 * Converts java.sql.Date to and from a JSON string in the "MMM d, yyyy" form, and maps JSON null
 * to Java null in both directions. FACTORY hands out a fresh adapter only for that exact raw type.
 * Read and write share a single SimpleDateFormat and lock on the adapter around each use of it.
 */
package data.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import androidx.activity.result.d_2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only an exact class match counts, so subclasses of java.sql.Date are not served;
            // returning null lets Gson try its other factories.
            if (typeToken.getRawType() == Date.class) {
                return new SqlDateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * Built with the default locale, so the month names read and written depend on it;
     * SimpleDateFormat keeps mutable state, which is why every use of it below is synchronized.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date date;
        JsonToken token = reader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        date = null;
        if (token == jsonToken) {
            reader.nextNull();
        } else {
            String text = reader.nextString();
            try {
                java.util.Date parsed;
                synchronized (this) {
                    parsed = this.dateFormat.parse(text);
                }
                // The parsed java.util.Date is rebuilt as a java.sql.Date from its millisecond
                // value.
                date = new Date(parsed.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException(d_2.n("Failed parsing '", text, "' as SQL Date; at path ")
                        .append(reader.getPath()).toString(), e);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            writer.nullValue();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(date);
            }
            writer.value(format);
        }
    }
}
