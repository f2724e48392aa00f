/*
 * A fragment that owns one CachedResponseDispatcher and ties it to the host activity's lifecycle.
 * Attaching makes the activity the dispatcher's listener, and detaching clears it, so responses in
 * between are cached. A cached response is written to the saved-state bundle under "response" and
 * read back on create. setUiAvailable forwards to the dispatcher, which hands out a cached
 * response once the UI turns available.
 */
package networkoperations;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.lordatix.core.pinpad.NetworkResponse;

import zy.a_2;

/**
 * Retained fragment that passes network responses to its host activity, caching them
 * while the UI is not available.
 */
public class NetworkOperationsFragment extends Fragment {
    public final CachedResponseDispatcher dispatcher;

    public NetworkOperationsFragment() {
        a_2.a.a("ctor");
        // Because the instance is retained, this dispatcher and any cached response outlive
        // activity recreation.
        this.dispatcher = new CachedResponseDispatcher();
    }

    public void setUiAvailable(boolean uiAvailable) {
        this.dispatcher.setUiAvailable(uiAvailable);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement the listener interface fails here with a RuntimeException,
        // before it can be registered.
        if (context instanceof OnNetworkResponseListener) {
            OnNetworkResponseListener listener = (OnNetworkResponseListener)context;
            this.dispatcher.setListener(listener);
            a_2.a.m("attached");
        } else {
            throw new RuntimeException("NetworkOperationsFragment can only be embedded in OnNetworkResponseListener extending activity, not " + context.getClass().getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
        String key;
        // This restores a response saved by onSaveInstanceState under the same key. Otherwise the
        // cache is reset to null.
        if (savedInstanceState != null && savedInstanceState.containsKey(key = "response")) {
            a_2.a.m("Restoring cached response");
            Object restored = savedInstanceState.getSerializable(key);
            this.dispatcher.setCachedResponse((NetworkResponse)restored);
        } else {
            this.dispatcher.setCachedResponse((NetworkResponse)null);
        }

        a_2.a.m("created");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // With no listener, the dispatcher caches later responses instead of delivering them to an
        // activity that has gone.
        this.dispatcher.setListener((OnNetworkResponseListener)null);
        a_2.a.a("detached");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        a_2.a.m("onSaveInstanceState");
        NetworkResponse<String, Exception> cachedResponse = this.dispatcher.cachedResponse;
        // Only a response that is still pending gets saved. The dispatcher clears it once it is
        // delivered.
        if (cachedResponse != null) {
            a_2.a.m("Saving cached response");
            outState.putSerializable("response", cachedResponse);
        }

    }
}
