/*
 * Signals a missing account, replacing MException's defaults with its own message resource and
 * marking it for the user.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;

public class AppAccountMissingException extends MException {

	private static final long serialVersionUID = -1259138705992959393L;

public AppAccountMissingException() {
      messageResId = R.string.AccountMissing;
      showToUser = true;
   }
}
