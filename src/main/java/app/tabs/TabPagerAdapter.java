/*
 * Supplies the two charity pages to a ViewPager2, building a new fragment each time the pager asks
 * for one.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import charity.CharityCommitmentsFragment;

import charity2.CharityDonationsFragment;

import fr.lordatix.cleanarch.utils.BaseFragment;

public final class TabPagerAdapter
extends FragmentStateAdapter {

    @Override
    public int getItemCount() {
        // The count is fixed at 2, so the pager only requests positions 0 and 1.
        return 2;
    }

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment output;

        // Position 0 builds the commitments page and 1 the donations page. Any other position
        // throws IllegalArgumentException.
        if(position != 0) {
            if(position == 1) {
                output = new CharityDonationsFragment();
            } else {
                throw new IllegalArgumentException("Fragment at position: " + position + " not found!");
            }
        } else {
            output = new CharityCommitmentsFragment();
        }
        return output;
    }
}
