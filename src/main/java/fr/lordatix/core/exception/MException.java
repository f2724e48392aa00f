/*
 * Runtime error carrying a message resource id and whether to show it.
 */
package fr.lordatix.core.exception;

import fr.lordatix.R;

public class MException extends RuntimeException {

    private static final long serialVersionUID = -7201414046192906385L;
    public Integer messageResId;
    public boolean showToUser;

    public MException() {
        super();
        showToUser = false;
        messageResId = R.string.Connection_error;
    }

    /**
     * Unlike the no-argument form, this leaves messageResId null and showToUser false.
     */
    public MException(final String msg) {
        super(msg);
    }

}
