package jalrotor;

import fr.lordatix.feature.jalrotor.JalrotorActivity;

/**
 * The Jalrotor screen's module: the activity its subcomponent is built for.
 */
public final class JalrotorModule {
    public final JalrotorActivity activity;

    public JalrotorModule(JalrotorActivity activity) {
        this.activity = activity;
    }
}
