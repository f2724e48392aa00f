package bo;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import lifecycle.Registrable;

/**
 * The transfer screen's lifecycle work: the fragment container on create, and the transfer
 * state's listener on the bus once the screen is shown.
 */
public final class LifecycleHandler {

    private final AppCompatActivity activity;
    private final NmbEventBus eventBus;
    private final Registrable listener;

    public LifecycleHandler(AppCompatActivity activity, NmbEventBus eventBus, Registrable listener) {
        this.activity = activity;
        this.eventBus = eventBus;
        this.listener = listener;
    }

    public void onCreate() {
        activity.setContentView(R.layout.mvp_generic_layout);
    }

    public void onResume() {
        if (!eventBus.isRegistered(listener)) {
            listener.register();
        }
    }
}
