/*
 * Provider whose construction index picks the product. Index 0 gives a new FragmentNavigator over
 * the held activity, and any other index gives the held activity itself after passing it to s_2.s.
 * The activity is read from the holder at each get(), not at construction, so get() sees whatever
 * setActivity last stored.
 */
package desktop;

import androidx.activity.s_2;

import app.di3.Provider;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import navigation2.FragmentNavigator;

public final class ScreenProvider implements Provider {
    public final int index;
    public final ActivityHolder holder;

    public ScreenProvider(ActivityHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override // keypair.Provider
    public final Object get() {
        int index = this.index;
        ActivityHolder activityHolder = this.holder;
        switch (index) {
            case 0:
                // Each call builds a new navigator; nothing is cached.
                return new FragmentNavigator(activityHolder.activity);
            default:
                NotAuthenticatedDesktopActivity notAuthenticatedDesktopActivity = activityHolder.activity;
                s_2.s(notAuthenticatedDesktopActivity);
                return notAuthenticatedDesktopActivity;
        }
    }
}
