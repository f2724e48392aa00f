package networkoperations;

import fr.lordatix.core.async.SingleTaskExecutor;
import fr.lordatix.core.pinpad.NetworkResponse;
import fr.lordatix.core.servicelocator.ServiceLocator;

import zy.a_2;

/**
 * Caches network responses while the UI is not available and hands them to the
 * listener once it is.
 */
public final class CachedResponseDispatcher implements OnNetworkResponseListener
{
    public OnNetworkResponseListener listener;
    public boolean uiAvailable;
    /**
     * Holds at most one pending response. A newer one overwrites it, and null means none is
     * waiting.
     */
    public NetworkResponse<String, Exception> cachedResponse;

    /**
     * Gets the {@link SingleTaskExecutor} from the {@link ServiceLocator}.
     */
    public static SingleTaskExecutor getTaskExecutor()
    {
        return ServiceLocator.get(SingleTaskExecutor.class);
    }

    /**
     * Changes the UI availability status.
     * <p>
     * If the UI becomes available and a networkResponse was cached, it is given out to the listener.
     *
     * @param available The UI availability status.
     */
    public void setUiAvailable(boolean available)
    {
        // Only a change of value acts, so a cached response is handed out on the switch to
        // available, not on repeated calls.
        if (uiAvailable == available)
        {
            return;
        }

        uiAvailable = available;

        if (uiAvailable && cachedResponse != null) {
            a_2.a.a("Giving out cached response from network operation (UI became available).");
            listener.onNetworkResponse(cachedResponse);
            // Cleared after delivery so the same response is not given out twice.
            cachedResponse = null;
        }
    }

    /**
     * Sets the concrete consumer of the networkResponse triggered by a network operation.
     */
    public void setListener(OnNetworkResponseListener listener)
    {
        this.listener = listener;
    }

    /**
     * Sets the cached networkResponse.
     *
     * @param cachedResponse The cached networkResponse.
     */
    public void setCachedResponse(NetworkResponse<String, Exception> cachedResponse)
    {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public final void onNetworkResponse(NetworkResponse<String, Exception> networkResponse)
    {
        // Needs both a listener and an available UI. Otherwise the response is kept until
        // setUiAvailable(true).
        if (listener != null && uiAvailable)
        {
            a_2.a.a("Giving out response from network operation immediately (UI available).");
            listener.onNetworkResponse(networkResponse);
        }
        else
        {
            a_2.a.a("Caching response from network operation because UI is not available right now.");
            this.cachedResponse = networkResponse;
        }
    }

}
