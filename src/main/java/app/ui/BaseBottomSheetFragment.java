/*
 * Base bottom sheet that applies the BottomSheetRoundedCornersTheme style and inflates its layout
 * through data binding, storing the binding for subclasses. Both lifecycle overrides are final, so
 * subclasses customise only through the layout id passed to the constructor and the binding type
 * VDB.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import fr.lordatix.R;

public class BaseBottomSheetFragment<VDB extends ViewDataBinding> extends BottomSheetDialogFragment {

    @LayoutRes
    public final int layoutResId;
    /**
     * Null until onCreateView has run; subclasses read it only after that point.
     */
    public VDB binding;

    public BaseBottomSheetFragment(@LayoutRes int layoutResId) {
        super();
        this.layoutResId = layoutResId;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Style 0 is DialogFragment.STYLE_NORMAL; the style is set before super.onCreate, ahead of
        // the dialog being built.
        setStyle(0, R.style.BottomSheetRoundedCornersTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater,
                                   @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        zu.h_2.f(inflater, "inflater");

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the container only supplies layout parameters; the
        // fragment attaches the returned root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater,
                layoutResId,
                container,
                false,
                component
        );
        // The cast is unchecked because of erasure, so the layout's generated binding class must
        // be VDB or the mismatch surfaces only where binding is used as VDB.
        binding = (VDB) viewDataBinding;
        zu.h_2.c(viewDataBinding);
        return viewDataBinding.getRoot();
    }
}
