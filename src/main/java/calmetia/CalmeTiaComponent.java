package calmetia;

import fr.lordatix.feature.minorsonboarding.CalmeTiaActivity;

/**
 * The minors' onboarding screen's subcomponent: its dictionaries, token manager, bus and store.
 */
public interface CalmeTiaComponent {
    void inject(CalmeTiaActivity activity);
}
