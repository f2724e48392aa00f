/*
 * Gson factory that hands one calendar adapter to requests for exactly Calendar or
 * GregorianCalendar and declines every other type.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarFactory implements TypeAdapterFactory {

    /**
     * Kept as fields so that create and toString read the same two classes.
     */
    public final Class calendarCls = Calendar.class;
    public final Class gregorianCalendarCls = GregorianCalendar.class;
    public final TypeAdapter adapter;

    public CalendarFactory(StandardAdapters.CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        // Raw classes are compared by identity, so other Calendar subclasses get no match.
        Class finalClass = token.getRawType();
        TypeAdapter result;
        if (finalClass != this.calendarCls) {
            Class gregorianCalendarClass = this.gregorianCalendarCls;
            if (finalClass == gregorianCalendarClass) {
                result = this.adapter;
            } else {
                // Returning null lets Gson go on to the next registered factory.
                result = null;
            }
        } else {
            result = this.adapter;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Gives text like
        // Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...], ending with
        // the adapter's own toString.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = sb.append("Factory[type=");
        Class calendarCls = this.calendarCls;
        String calendarClsStr = calendarCls.getName();
        StringBuilder sb2 = sb1.append(calendarClsStr).append("+");
        Class gregorianCalendarCls = this.gregorianCalendarCls;
        String gregorianCalendarClsStr = gregorianCalendarCls.getName();
        StringBuilder sb3 = sb2.append(gregorianCalendarClsStr).append(",adapter=");
        TypeAdapter adapter = this.adapter;
        StringBuilder sb4 = sb3.append(adapter).append("]");
        return sb4.toString();
    }

}
