package app.zenlato;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ixnoza.di.IxnoZaComponent;
import app.ui.FilterChain;
import fr.lordatix.cleanarch.features.ixnoza.chat.ContactUsChatFragment;
import fr.lordatix.cleanarch.features.ixnoza.phone.RenroTraFragment;
import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * An adapter {@link FragmentStateAdapter} to display two {@link Fragment}s
 * depending on the {@link TabLayout} tab displayed page.
 * @param fragment base {@link Fragment}.
 * @param shouldReturnToDashboard Has the user to return to the dashboard.
 */
public final class ContactUsPagerAdapter extends FragmentStateAdapter {
    /**
     * List of available {@link Fragment}s
     */
    public final BaseFragment<? extends FilterChain, ? extends BaseViewModel<? extends FilterChain>, ? extends ViewDataBinding, IxnoZaComponent>[] fragments;

    public ContactUsPagerAdapter(Fragment fragment, boolean shouldReturnToDashboard) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Index order must match TabConfigurator action 0, which titles position 0 as chat and
        // every other position as phone.
        BaseFragment[] baseFragmentArrayOf = new BaseFragment[2];
        // Both fragments are created once, up front. Each gets its own argument bundle carrying
        // the same shouldReturnToDashboard flag.
        var contactUsChatFragment = new ContactUsChatFragment();
        Bundle bundleBuild = BundleKt.bundleOf(
                new Pair<>("shouldReturnToDashboard",
                        shouldReturnToDashboard
                )
        );
        contactUsChatFragment.setArguments(bundleBuild);
        baseFragmentArrayOf[0] = contactUsChatFragment;
        var renroTraFragment = new RenroTraFragment();
        Bundle bundleBuild2 = BundleKt.bundleOf(
                new Pair<>("shouldReturnToDashboard",
                        shouldReturnToDashboard
                )
        );
        renroTraFragment.setArguments(bundleBuild2);
        baseFragmentArrayOf[1] = renroTraFragment;
        this.fragments = baseFragmentArrayOf;
    }

    @Override
    public final Fragment createFragment(final int position) {
        // Returns a new instance of the type built in the constructor, with a copy of its
        // arguments. Positions outside 0..1 throw ArrayIndexOutOfBoundsException.
        Bundle arguments = new Bundle(fragments[position].getArguments());
        Fragment fragment = position == 0 ? new ContactUsChatFragment() : new RenroTraFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Always 2.
        return fragments.length;
    }
}
