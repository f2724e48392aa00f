package data.sqltypes;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import e9.a_2;
import e9.b_2;

import json.model.h_2;
import json.model.v_2;
import json.model.w_2;

/**
 * Stores a Timestamp through the adapter obtained for java.util.Date, so its text format follows
 * that adapter.
 */
public final class SqlTimestampTypeAdapter extends v_2 {
    public static final w_2 FACTORY = new w_2() {
        @Override
        public final <T> v_2<T> b(h_2 gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                return new SqlTimestampTypeAdapter(gson.d(TypeToken.get(Date.class)));
            }
            return null;
        }
    };
    public final v_2<Date> dateAdapter;

    public SqlTimestampTypeAdapter(v_2 typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public final Object a(a_2 reader) throws IOException {
        // A null from the delegate stays null. Otherwise the millisecond value is copied into a
        // Timestamp.
        Date date = this.dateAdapter.a(reader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void b(b_2 writer, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // The Timestamp is passed to the delegate as a plain Date.
        this.dateAdapter.b(writer, timestamp);
    }
}
