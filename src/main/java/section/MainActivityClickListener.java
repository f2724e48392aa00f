/*
 * Click handler that starts the main activity through the NavigationHelper from the
 * ServiceLocator, whatever view was clicked.
 */
package section;

import android.view.View;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.widget.MPageHeader;

public final class MainActivityClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = MPageHeader.DEFAULT_STYLE;
        ServiceLocator.get(NavigationHelper.class).startMainActivity();
    }
}
