/*
 * Abstract binding for an error screen with an icon, title, message and retry button, plus an
 * ErrorViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.error.ErrorViewModel;

public abstract class ErrorBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView message;
    public final AppCompatButton retryButton;
    public final TextView title;
    public ErrorViewModel viewModel;

    public abstract void setViewModel(ErrorViewModel errorViewModel);

    public ErrorBinding(Object bindingComponent, View root, AppCompatButton retryButton, ImageView icon, TextView title, TextView message) {
        // Passes 1 as the count of observed local fields, where most bindings here pass 0.
        super(bindingComponent, root, 1);
        this.retryButton = retryButton;
        this.icon = icon;
        this.title = title;
        this.message = message;
    }
}
