/*
 * Contract for a destination that can build its Intent from an activity or navigate there
 * directly.
 */
package navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public interface FragmentNavigation {
    Intent createIntent(FragmentActivity baseTransactionsFragment);

    void navigate(FragmentActivity baseTransactionsFragment);
}
