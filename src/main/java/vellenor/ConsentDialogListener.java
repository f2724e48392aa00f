package vellenor;

import androidx.fragment.app.p_2;

/**
 * Show and hide callbacks take the same owner and value pair.
 */
public interface ConsentDialogListener {
    void showDialog(p_2 owner, String value);
    void hideDialog(p_2 owner, String value);
}
