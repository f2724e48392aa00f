package app.paging;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.myaccounts.di.MyAccountFragmentInjector;
import app.ui.FilterChain;

import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsFragment;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class AccountsPagerAdapter
extends FragmentStateAdapter {

    /**
     * Both fragments are created together with the adapter and replaced whenever the pager asks for
     * a page again. Index 0 is personal and index 1 is with friends, matching the titles
     * TabConfigurator sets.
     */
    public final BaseFragment<? extends FilterChain,
                              ? extends BaseViewModel<? extends FilterChain>,
                              ? extends ViewDataBinding,
                              MyAccountFragmentInjector>[] fragments = new BaseFragment[] {
      new PersonalFragment(),
      new WithFriendsFragment()
    };

    @Override
    public int getItemCount() {
        return fragments.length;
    }

    public AccountsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Creates a new instance for the position and stores it. Any position outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        BaseFragment fresh = position == 0 ? new PersonalFragment() : new WithFriendsFragment();
        fragments[position] = fresh;
        return fresh;
    }
}
