package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import feature.dashboard.HeaderPresenter;

/**
 * Base of the maintenance page: a title and a message, both read from a HeaderPresenter.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;

    public HeaderPresenter dashboardViewModel;

    public DashboardBinding(Object bindingComponent, View root, TextView titleText, TextView messageText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setDashboardViewModel(HeaderPresenter dashboardViewModel);
}
