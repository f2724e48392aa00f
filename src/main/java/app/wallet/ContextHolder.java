/*
 * Holds one Context, which passes through h_2.f before it is stored.
 */
package app.wallet;

import android.content.Context;

import zu.h_2;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        h_2.f(context, "context");
        this.context = context;
    }
}
