package data.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import androidx.activity.result.d_2;

import e9.a_2;
import e9.b_2;

import json.model.h_2;
import json.model.v_2;
import json.model.w_2;

/**
 * Reads and writes java.sql.Date as text in the pattern "MMM d, yyyy", using the default locale.
 */
public final class SqlDateTypeAdapter extends v_2 {
    /**
     * Matches the exact raw type only, so subclasses get null from this factory.
     */
    public static final w_2 FACTORY = new w_2() {
        @Override
        public final <T> v_2<T> b(h_2 gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Date.class) {
                return new SqlDateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat keeps mutable state, so every parse and format locks this adapter.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object a(a_2 reader) throws IOException {
        Date date;
        JsonToken token = reader.l0();
        JsonToken jsonToken = JsonToken.NULL;
        date = null;
        // A JSON null is consumed and read as null.
        if (token == jsonToken) {
            reader.c0();
        } else {
            String text = reader.h0();
            try {
                java.util.Date parsed;
                synchronized (this) {
                    parsed = this.dateFormat.parse(text);
                }
                // Only milliseconds are copied. The pattern has no time fields, so the time of day
                // is whatever the parser sets.
                date = new Date(parsed.getTime());
            } catch (ParseException e) {
                // The message carries the bad text and the reader path, and the ParseException is
                // kept as the cause.
                throw new JsonSyntaxException(d_2.n("Failed parsing '", text, "' as SQL Date; at path ")
                        .append(reader.A()).toString(), e);
            }
        }
        return date;
    }

    @Override
    public final void b(b_2 writer, Object value) throws IOException {
        Date date = (Date) value;
        // A null value is written as JSON null.
        if (date == null) {
            writer.w();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(date);
            }
            writer.c0(format);
        }
    }
}
