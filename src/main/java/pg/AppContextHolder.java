/*
 * Wraps one Android Context, set once in the constructor and exposed as a final field.
 */
package pg;

import android.content.Context;

import zu.h_2;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        h_2.f(context, "context");
        this.context = context;
    }
}
