package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Stand-in for androidx.core 1.7's MenuProvider (androidx.core past 1.6.0 cannot be linked by Debian's aapt): a
 * fragment's contribution to its host's options menu.
 */
public interface MenuProvider {

    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);
}
