package app.ui;

import android.content.Context;
import android.widget.Toast;

import fr.lordatix.R;

/**
 * Shows the general error message as a short toast.
 */
public final class ContextToaster {

    private ContextToaster() {
    }

    public static void show(Context context) {
        Toast.makeText(context, R.string.GeneralErrorMessage, Toast.LENGTH_SHORT).show();
    }
}
