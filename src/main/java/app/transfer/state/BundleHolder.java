/*
 * Wraps one Bundle in a final field so it travels as a single object.
 */
package app.transfer.state;

import android.os.Bundle;

public final class BundleHolder {

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
