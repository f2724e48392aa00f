/*
 * Single-method callback that receives an ErrorFragment to act on.
 */
package error;

import fr.lordatix.cleanarch.error.ErrorFragment;

public interface ErrorFragmentListener {

	void handleError(ErrorFragment errorFragment);
}
