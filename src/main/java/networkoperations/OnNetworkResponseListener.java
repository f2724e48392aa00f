package networkoperations;

import fr.lordatix.core.pinpad.NetworkResponse;

/**
 * Interface to reply to network operation results, implemented by the activity
 * hosting a {@link NetworkOperationsFragment}.
 */
public interface OnNetworkResponseListener
{
    /**
     * May arrive later than the response, once CachedResponseDispatcher sees the UI available.
     */
    void onNetworkResponse(NetworkResponse<String, Exception> networkResponse);
}
