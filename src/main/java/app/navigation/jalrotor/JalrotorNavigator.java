package app.navigation.jalrotor;

import fr.lordatix.cleanarch.features.jalrotor.main.JalrotorFragment;
import fr.lordatix.cleanarch.features.jalrotor.main.JalrotorInitiationFragment;

/**
 * Opens the jalrotor screens. Each call receives the fragment making the request.
 */
public interface JalrotorNavigator {
    void openJalrotor(JalrotorFragment jalrotorFragment);

    void openJalrotorInitiation(JalrotorInitiationFragment jalrotorInitiationFragment);
}
