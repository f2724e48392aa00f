/*
 * Supplies one of two objects, chosen by id, from the activity held in SellaLorModule, and builds
 * a new instance on every get call. Id 0 gives an AuthSessionImpl over the activity's support
 * fragment manager. Any other id gives a FragmentNavigator over the activity itself.
 */
package sellalor.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import fr.lordatix.core.auth.AuthSessionImpl;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import app.di3.Provider;
import navigation2.FragmentNavigator;

import java.util.Objects;

public final class FragmentDependencyProvider implements Provider {
    // 0 builds the authentication session, anything else the fragment navigator
    public final int id;
    public final SellaLorModule module;

    public FragmentDependencyProvider(SellaLorModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                FragmentActivity fragmentActivity = module.activity;
                // With no activity, the session is still built, with a null fragment manager.
                FragmentManager fragmentManager = fragmentActivity != null ? fragmentActivity.getSupportFragmentManager() : null;
                return new AuthSessionImpl(fragmentManager);
            }
            default: {
                SellaLorActivity fragmentActivity = module.activity;
                // The navigator path requires an activity and throws NullPointerException when the
                // module holds none.
                Objects.requireNonNull(fragmentActivity);
                return new FragmentNavigator(fragmentActivity);
            }
        }
    }
}
