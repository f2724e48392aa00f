package uc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.FragmentUtilsKt;

/**
 * A fragment that inflates its data-binding layout and then lets the subclass inject itself from
 * the component of its host, with the presenter that the component sets.
 */
public abstract class BaseFragment<P> extends Fragment {
    public P presenter;

    private ViewDataBinding binding;

    protected abstract int getLayoutId();

    protected abstract void injectDependencies();

    public Object getComponent() {
        return FragmentUtilsKt.getComponent(this);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        injectDependencies();
        return binding.getRoot();
    }
}
