/*
 * Callbacks that show or hide a dialog for an activity and a string.
 */
package vellenor;

import androidx.fragment.app.FragmentActivity;

public interface ConsentDialogListener {
    void showDialog(FragmentActivity owner, String value);
    void hideDialog(FragmentActivity owner, String value);
}
