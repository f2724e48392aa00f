package fr.lordatix.core.contentproviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import app.di5.ServiceLocator2;

/**
 * Type codes used in the last path segment: 1 boolean, 2 int, 3 float, 5 long, anything else string.
 */
public class SharedPreferencesContentProvider extends ContentProvider {

    public static Uri buildUri(final int type, final Context context, final String key) {
        final String authority = context.getString(R.string.preferences_authority);
        String uri = "content://" + authority + "/" + key + "/" + type;
        return Uri.parse(uri);
    }

    /**
     * In UriMatcher the "*" pattern matches any single path segment of text, and the match yields
     * the given type code.
     */
    public final void addPreferenceUri(final UriMatcher uriMatcher,final int type) {
        final String authority = getContext().getString(R.string.preferences_authority);
        uriMatcher.addURI(authority, "*", type);
    }

    public final SharedPreferences getPreferences() {
        // The provider can be created before anything else has set up the locator, so it installs
        // one bound to its own context; each later call reuses that instance.
        if (ServiceLocator.instance == null) {
            ServiceLocator.init(new ServiceLocator2(getContext()));
        }
        return ServiceLocator.get(NmbSharedPreferences.class);
    }

    @Override
    public final int delete(@NonNull final Uri uri, final String selection, final String[] selectionArgs) {
        final List<String> segments = uri.getPathSegments();
        // A URI with no path segments makes get(-1) throw.
        final String lastSegment = segments.get(segments.size() - 1);
        if (lastSegment.equals("deleteAll")) {
            // The count is taken before clearing, so the return value is the number of entries
            // that existed; commit() writes synchronously before observers are told.
            final int count = getPreferences().getAll().size();
            getPreferences().edit().clear().commit();
            final String authority = getContext().getString(R.string.preferences_authority);
            // Notifies once on the authority's root URI rather than once per cleared key.
            getContext().getContentResolver().notifyChange(Uri.parse("content://" + authority), null);
            return count;
        }
        return 0;
    }

    @Override
    public final String getType(@NonNull final Uri uri) {
        // A non-numeric last segment throws NumberFormatException; code 4, and any code not
        // listed, falls through to STRING.
        int type = Integer.parseInt(uri.getLastPathSegment());
        if (type == 1){
            return "BOOLEAN";
        } else if (type == 2){
            return "INT";
        } else if (type == 5){
            return "LONG";
        } else if (type == 3){
            return "FLOAT";
        } else {
            return "STRING";
        }
    }

    @Override
    public final Uri insert(@NonNull final Uri uri, final ContentValues values) {
        // Only exactly two segments are accepted, so size-2 and size-1 are the indexes 0 (key) and
        // 1 (type code).
        if (uri.getPathSegments().size() == 2) {
            final List<String> segments = uri.getPathSegments();
            final String key = segments.get(segments.size() - 2);
            final int type = Integer.parseInt(segments.get(segments.size() - 1));

            if (type == 1) {
                getPreferences().edit().putBoolean(key, values.getAsBoolean(key)).apply();
            } else if (type == 2) {
                getPreferences().edit().putInt(key, values.getAsInteger(key)).apply();
            } else if (type == 5) {
                getPreferences().edit().putLong(key, values.getAsLong(key)).apply();
            } else if (type == 3) {
                getPreferences().edit().putFloat(key, values.getAsFloat(key)).apply();
            } else {
                getPreferences().edit().putString(key, values.getAsString(key)).apply();
            }
            // apply() writes asynchronously, so the notification can reach observers before the
            // write is persisted.
            final Uri resultUri = buildUri(type, getContext(), key);
            getContext().getContentResolver().notifyChange(resultUri, null);
            return resultUri;
        }
        throw new InvalidParameterException("Insert - Wrong shared Preferences Content Provider Uri");
    }

    @Override
    public final boolean onCreate() {
        // The matcher is local to this method and receives the codes 1, 3, 2, 5 and 4, all under
        // the same "*" pattern.
        final UriMatcher matcher  = new UriMatcher(UriMatcher.NO_MATCH);

        addPreferenceUri(matcher, 1);
        addPreferenceUri(matcher, 3);
        addPreferenceUri(matcher, 2);
        addPreferenceUri(matcher, 5);
        addPreferenceUri(matcher, 4);
        return true;
     }

    @Override
    public final Cursor query(@NonNull final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        final String [] columns;
        final Object[] values;
        final List<String> segments = uri.getPathSegments();
        // The key and type code are the last two segments, so a URI with fewer than two segments
        // throws here.
        final String key = segments.get(segments.size() - 2);
        final int type = Integer.parseInt(segments.get(segments.size() - 1));
        final Object entry;

        // An absent key returns null rather than an empty cursor, so callers must check for null.
        if (getPreferences().contains(key) == false) {
            return null;
        }
        final List<String> temp = new ArrayList<>();
        temp.add(key);
        // The single column is named after the key itself, and that column holds the value.
        columns = temp.toArray(new String[temp.size()]);


        if (type == 1) {
            // The defaults (false, -1, null) apply only if the key disappears between the contains
            // check and this read.
            entry = getPreferences().getBoolean(key, false);
        } else if (type == 2) {
            entry = getPreferences().getInt(key, -1);
        } else if (type == 5) {
            entry = getPreferences().getLong(key, -1);
        } else if (type == 3) {
            entry = getPreferences().getFloat(key, -1);
        } else {
            entry = getPreferences().getString(key, null);
        }

        values = new Object[] {
            entry
        };
        final MatrixCursor result = new MatrixCursor(columns);
        result.addRow(values);
        return result;
    }

    @Override
    public final int update(@NonNull final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        // Updates are not supported; the call always reports zero changed rows.
        return 0;
    }
}
