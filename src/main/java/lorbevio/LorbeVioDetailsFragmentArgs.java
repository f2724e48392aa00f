/*
 * Reads the details screen's id and brand out of a navigation Bundle; fromBundle only returns when
 * both are present and non-null, and throws IllegalArgumentException otherwise.
 */
package lorbevio;

import android.os.Bundle;

import e1.e_2;

/**
 * Arguments of the cashback offer details screen, as CashbacksToDetailsAction puts them: the
 * offer's id and its brand. Both are required.
 */
public final class LorbeVioDetailsFragmentArgs implements e_2 {
    public final String id;
    public final String brand;

    public LorbeVioDetailsFragmentArgs(String id, String brand) {
        this.id = id;
        this.brand = brand;
    }

    public static LorbeVioDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle unparcels with this app's classes.
        bundle.setClassLoader(LorbeVioDetailsFragmentArgs.class.getClassLoader());
        return new LorbeVioDetailsFragmentArgs(required(bundle, "id"), required(bundle, "brand"));
    }

    private static String required(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        // A key stored with a null value passes containsKey, so it is caught here with its own
        // message.
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
