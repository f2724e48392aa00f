package androidx.biometric;

import fr.lordatix.R;

/**
 * Resources of the biometric prompt.
 */
public final class t_2 {
    /** The prompt's default title. */
    public static final int a = R.string.biometrics_dialog_title;
}
