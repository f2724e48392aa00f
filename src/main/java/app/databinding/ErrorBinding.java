package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.error.ErrorViewModel;

/**
 * Base for an error view with a retry button, bound to an ErrorViewModel.
 */
public abstract class ErrorBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView message;
    public final AppCompatButton retryButton;
    public final TextView title;
    public ErrorViewModel viewModel;

    public abstract void setViewModel(ErrorViewModel errorViewModel);

    public ErrorBinding(Object obj, View view, AppCompatButton appCompatButton, ImageView imageView, TextView textView, TextView textView2) {
        // The 1 reserves one observed-field slot for subclasses.
        super(obj, view, 1);
        this.retryButton = appCompatButton;
        this.icon = imageView;
        this.title = textView;
        this.message = textView2;
    }
}
