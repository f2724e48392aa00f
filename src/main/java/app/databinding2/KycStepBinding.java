/*
 * Abstract binding base for a step screen of eleven views: amount, step, description, no-data,
 * footer and count texts and images, back and next buttons, and a step container. Its single
 * variable is a CategoryMonthPresenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.welleren.CategoryMonthPresenter;

public abstract class KycStepBinding extends ViewDataBinding {
    public final TextView amount;
    public final Button backButton;
    public final Button nextButton;
    public final ImageView stepIcon;
    public final TextView stepLabel;
    public final RelativeLayout stepContainer;
    public final TextView descriptionText;
    public final ImageView noDataImage;
    public final TextView noDataText;
    public final TextView footerText;
    public final TextView countText;

    public CategoryMonthPresenter kycStepViewModel;

    public KycStepBinding(Object bindingComponent, View root, TextView amount, Button backButton, Button nextButton, ImageView stepIcon, TextView stepLabel, RelativeLayout stepContainer, TextView descriptionText, ImageView noDataImage, TextView noDataText, TextView footerText, TextView countText) {
        // Eight observable slots are reserved, so a subclass can track up to eight observables of
        // the presenter by slot index.
        super(bindingComponent, root, 8);
        this.amount = amount;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.stepIcon = stepIcon;
        this.stepLabel = stepLabel;
        this.stepContainer = stepContainer;
        this.descriptionText = descriptionText;
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
        this.footerText = footerText;
        this.countText = countText;
    }

    /**
     * Subclasses store the presenter in kycStepViewModel and schedule a rebind.
     */
    public abstract void setViewModel(CategoryMonthPresenter value);
}
