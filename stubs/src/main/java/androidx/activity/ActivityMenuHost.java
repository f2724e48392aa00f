package androidx.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the MenuHost side of androidx.activity 1.4's ComponentActivity (activity 1.3.1 of
 * this build has none): a headless fragment of the activity that hands its options menu calls to
 * the providers added, each while its owner is at least in the given state.
 */
public final class ActivityMenuHost extends Fragment implements MenuHost {

    private static final String TAG = "androidx.activity.ActivityMenuHost";

    private final Map<MenuProvider, LifecycleEventObserver> providers = new LinkedHashMap<>();
    private final Map<MenuProvider, LifecycleOwner> owners = new LinkedHashMap<>();
    private final Map<MenuProvider, Lifecycle.State> states = new LinkedHashMap<>();

    public ActivityMenuHost() {
        setHasOptionsMenu(true);
    }

    /** The activity's menu host, added to it on first use. */
    public static MenuHost of(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ActivityMenuHost host = (ActivityMenuHost) manager.findFragmentByTag(TAG);
        if (host == null) {
            host = new ActivityMenuHost();
            manager.beginTransaction().add(host, TAG).commitAllowingStateLoss();
        }
        return host;
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        removeMenuProvider(provider);
        // Every lifecycle event but ON_DESTROY invalidates the menu here, whereas androidx's
        // MenuHostHelper invalidates only when the owner moves across the given state.
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(provider);
            } else {
                invalidateMenu();
            }
        };
        providers.put(provider, observer);
        owners.put(provider, owner);
        states.put(provider, state);
        owner.getLifecycle().addObserver(observer);
        invalidateMenu();
    }

    @Override
    public void removeMenuProvider(MenuProvider provider) {
        LifecycleEventObserver observer = providers.remove(provider);
        LifecycleOwner owner = owners.remove(provider);
        states.remove(provider);
        if (observer != null) {
            owner.getLifecycle().removeObserver(observer);
            invalidateMenu();
        }
    }

    @Override
    public void invalidateMenu() {
        FragmentActivity activity = getActivity();
        // Until the add transaction committed in of() has run, getActivity() is null and this does
        // nothing, whereas ComponentActivity's invalidateMenu always calls invalidateOptionsMenu.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    private List<MenuProvider> active() {
        List<MenuProvider> list = new ArrayList<>();
        for (MenuProvider provider : providers.keySet()) {
            if (owners.get(provider).getLifecycle().getCurrentState().isAtLeast(states.get(provider))) {
                list.add(provider);
            }
        }
        return list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (MenuProvider provider : active()) {
            provider.onCreateMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (MenuProvider provider : active()) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
