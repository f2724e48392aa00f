package app.screen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;

import lifecycle.Registrable;
import mvpbase.ActivityContentDelegate;

/**
 * Base layout activity.
 * Inflates the layout given by getLayoutId() when the content is set up.
 */
@Deprecated
public abstract class BaseLayoutActivity extends LoaderActivity implements Registrable {

    public ViewGroup contentGroup;

    /** Helps with basic operations for the activities content */
    public ActivityContentDelegate viewBinder;

    /**
     * Clients should provide their layout here
     * @return The layout resource ID
     */
    public abstract int getLayoutId();

    @Override
    public final void setContentView(int layoutResID) {
        // All three setContentView overloads throw. The layout comes only from getLayoutId,
        // through onSetupContent.
        throw new UnsupportedOperationException("To set layout you just need to override GetLayoutId()");
    }

    @Override
    public final void setContentView(View view) {
        throw new UnsupportedOperationException("To set layout you just need to override GetLayoutId()");
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("To set layout you just need to override GetLayoutId()");
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        // Runs from LoaderActivity.onCreate after the parameters are restored. Until then
        // viewBinder is null, so showMessage must not be called earlier.
        View layout = createContentView();
        viewBinder = new ActivityContentDelegate(this);
        viewBinder.attachContent(layout);
    }

    public View createContentView()
    {
        // Inflated without a parent, so no parent layout params are applied to the root.
        return getLayoutInflater().inflate(getLayoutId(), null, false);
    }

    /**
     * @param message Message to display
     */
    public void showMessage(String message) {
        viewBinder.actionBarHelper.setTitleText(message);
    }

    @Override
    public final void register() {
        // register and unregister are final and tie this activity to the shared event bus.
        ServiceLocator.getService(NmbEventBus.class).register(this);
    }

    @Override
    public final void unregister() {
        ServiceLocator.getService(NmbEventBus.class).unregister(this);
    }
}
