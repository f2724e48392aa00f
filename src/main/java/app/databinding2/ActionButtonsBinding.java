package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.FenreRaViewModel;

/**
 * Binds a FenreRaViewModel through setViewState; the view fields are final and set only
 * here.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView footerText;

    public FenreRaViewModel viewState;

    /**
     * The three TextViews are told apart only by position: the first is titleText, the second
     * subtitleText, the third footerText.
     */
    public ActionButtonsBinding(Object obj, View view, Button button, Button button2, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        super(obj, view, 4);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.titleText = textView;
        this.iconImage = imageView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    public abstract void setViewState(FenreRaViewModel fenreRaViewModel);
}
