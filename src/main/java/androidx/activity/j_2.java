package androidx.activity;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Typed reads of screen arguments (API 33 and later).
 */
public final class j_2 {

    /** The error message argument, or null when it is missing or not a String. */
    public static Serializable i(Bundle arguments) {
        return arguments.getSerializable("ERROR_MESSAGE", String.class);
    }
}
