package navigation;

import android.content.Intent;

import androidx.fragment.app.p_2;

/**
 * Either builds an Intent from the fragment or navigates directly.
 */
public interface FragmentNavigation {
    Intent createIntent(p_2 baseTransactionsFragment);

    void navigate(p_2 baseTransactionsFragment);
}
