/*
 * Contract for attaching, replacing with text, and detaching fragments on a FragmentActivity.
 */
package app.tabs;

import androidx.fragment.app.FragmentActivity;

public interface FragmentNavigator {
    void attach(FragmentActivity activity);
    void replace(FragmentActivity activity, String text);
    void detach(FragmentActivity activity);
}
