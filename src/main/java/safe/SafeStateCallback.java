/*
 * Callback reporting a SafeService's state through five methods: ready, not ready, expired,
 * blocked, or an unexpected error that carries its SafeException.
 */
package safe;

import com.talnora.fpl.ita.secu.bw.client.safe.SafeService;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;

public interface SafeStateCallback {

	public void onReady(SafeService safe);

	public void onNotReady(SafeService safe);

	public void onUnexpectedError(SafeService safe, SafeException cause);

	public void onExpired(SafeService safe);

	public void onBlocked(SafeService safe);

}
