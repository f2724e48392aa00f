/*
 * Base binding for a top-up screen that exposes the inflated views to callers. Storing the
 * TopUpViewModel and the token-option ItemBinding is left to the abstract setters a subclass
 * implements. The field count of 1 passed to ViewDataBinding reserves one observable slot for that
 * subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.topup.TopUpViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import topup.TopupTokenItemModel;

public abstract class TopUpBaseBinding extends ViewDataBinding {

    public TopUpViewModel mViewModel;

    /**
     * Item layout mapping for the token options; getOptions returns whatever setOptions last
     * stored.
     */
    public ItemBinding<TopupTokenItemModel> mOptions;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    public final FrameLayout container;
    public final LinearLayout amountLayout;
    public final EditText amountInput;

    public abstract void setViewModel(TopUpViewModel viewModel);

    public ItemBinding<TopupTokenItemModel> getOptions() {
        return mOptions;
    }

    public abstract void setOptions(ItemBinding<TopupTokenItemModel> options);
    
    public TopUpBaseBinding(Object _bindingComponent, View root,
        NestedScrollView scrollView, Button submitButton, FrameLayout container,
        LinearLayout amountLayout, EditText amountInput) {
        // Fields are assigned after super returns, so they are still unset while ViewDataBinding's
        // constructor runs.
        super(_bindingComponent, root, 1);
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.container = container;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
    }
}
