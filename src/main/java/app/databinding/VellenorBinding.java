/*
 * Abstract binding base with the root NestedScrollView and a VellenorPresentationViewModel that
 * subclasses assign in setViewModel and use when building click handlers. It declares no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.vellenor.VellenorPresentationViewModel;

public abstract class VellenorBinding extends ViewDataBinding {
    @Nullable
    public VellenorPresentationViewModel viewModel;
    @NonNull
    public final NestedScrollView scrollView;

    public VellenorBinding(Object bindingComponent, View root, NestedScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable VellenorPresentationViewModel viewModel);
}
