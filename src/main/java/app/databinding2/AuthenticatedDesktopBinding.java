/*
 * Abstract binding for a layout with an icon ImageView and a title TextView, driven by an
 * AuthenticatedDesktopViewModel that subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;

public abstract class AuthenticatedDesktopBinding extends ViewDataBinding {

    public AuthenticatedDesktopViewModel viewModel;

    public final ImageView icon;

    public final TextView title;

    public AuthenticatedDesktopBinding(Object bindingComponent, View view,
                                       ImageView iconArg, TextView titleArg) {
        // Reserves three local field slots for observables that a subclass registers.
        super(bindingComponent, view, 3);
        this.icon = iconArg;
        this.title = titleArg;
    }

    public abstract void setViewModel(AuthenticatedDesktopViewModel authenticatedDesktopViewModel);
}
