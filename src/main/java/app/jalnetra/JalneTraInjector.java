package app.jalnetra;

import fr.lordatix.cleanarch.features.rib.JalneTraFragment;

/**
 * This is the single injection entry point for JalneTraFragment.
 */
public interface JalneTraInjector {
    void inject(JalneTraFragment fragment);
}
