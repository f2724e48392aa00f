/*
 * Immutable key and display-value pair used as a spinner option, with field-based equality and
 * hashing, plus a helper that selects a spinner row by key. selectKey only matches adapters whose
 * items are KycKeyValueModel instances.
 */
package kyc;

import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.activity.f_2;

import zu.h_2;

public final class KycKeyValueModel {
    public final String key;

    public final String value;

    public KycKeyValueModel() {
        this("", "");
    }

    public KycKeyValueModel(String key, String value) {
        h_2.f(key, "key");
        h_2.f(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KycKeyValueModel)) {
            return false;
        } else {
            KycKeyValueModel that = (KycKeyValueModel) other;
            if (!h_2.a(this.key, that.key)) {
                return false;
            } else {
                return h_2.a(this.value, that.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        // key carries the weight of 31: key "A" (65) and value "B" (66) give 65 * 31 + 66 = 2081.
        return this.value.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("KycKeyValueModel(key=");
        builder.append(this.key);
        builder.append(", value=");
        return f_2.h(builder, this.value, ')');
    }

    /**
     * Selects the spinner row whose option has the given key. A null or unknown key, or a spinner
     * without items yet, leaves the selection as it is.
     */
    public static void selectKey(Spinner spinner, String key) {
        // The spinner itself must not be null, since getAdapter is called on it before any check.
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || key == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Items of other types are skipped, and with duplicate keys the lowest index wins
            // because the loop returns on the first match.
            if (item instanceof KycKeyValueModel && key.equals(((KycKeyValueModel) item).key)) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}
