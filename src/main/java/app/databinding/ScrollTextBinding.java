/*
 * Abstract binding base with a TextView inside a NestedScrollView and a setter for a
 * TopUpPolicyViewModel. It declares no field for the model, and its constructor takes the root
 * first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import topup.TopUpPolicyViewModel;

public abstract class ScrollTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final NestedScrollView scrollView;

    public ScrollTextBinding(View root, TextView textView, NestedScrollView scrollView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.scrollView = scrollView;
    }

    public abstract void setModel(@Nullable TopUpPolicyViewModel model);
}
