/*
 * Holds, as static fields, the SQL date, time and timestamp type adapter factories and two
 * a9.d_2.a_2 instances for java.sql.Date and Timestamp. All of them are filled once in the static
 * initializer. When java.sql.Date cannot be loaded, available is false and every one of these
 * fields is null, so callers must check available before using them.
 */
package data.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {
    public static final boolean available;
    public static a9.d_2.a_2 dateFactory;
    public static TypeAdapterFactory sqlDateFactory;
    public static TypeAdapterFactory sqlTimeFactory;
    public static a9.d_2.a_2 timestampFactory;
    public static TypeAdapterFactory sqlTimestampFactory;

    static {
        // The SQL adapters are only set up when java.sql is present.
        boolean z;
        try {
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException ignored) {
            z = false;
        }
        available = z;
        if (z) {
            // Each anonymous subclass is given its target class and rebuilds an incoming
            // java.util.Date as that SQL type from its millisecond value.
            dateFactory = new a9.d_2.a_2(Date.class) {
                @Override
                public final java.util.Date a(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            timestampFactory = new a9.d_2.a_2(Timestamp.class) {
                @Override
                public final java.util.Date a(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateFactory = SqlDateTypeAdapter.FACTORY;
            sqlTimeFactory = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
