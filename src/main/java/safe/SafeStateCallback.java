package safe;

import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;

/**
 * Receives state changes of a Safe; each call passes the Safe concerned.
 */
public interface SafeStateCallback {

	public void onReady(Safe safe);

	public void onNotReady(Safe safe);

	public void onUnexpectedError(Safe safe, SafeException cause);

	public void onExpired(Safe safe);

	public void onBlocked(Safe safe);

}
