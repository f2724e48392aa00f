package e1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action under the short names the shrunk code implements: c gives the arguments
 * and d the action id, which NavController reads through NavDirections.
 */
public interface l_2 extends NavDirections {

    Bundle c();

    int d();

    @Override
    default Bundle getArguments() {
        return c();
    }

    @Override
    default int getActionId() {
        return d();
    }
}
