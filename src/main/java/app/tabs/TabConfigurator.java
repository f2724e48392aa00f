/*
 * Sets the text of each tab when a TabLayoutMediator links tabs to a pager. tabType picks the
 * screen: 0 gives the two charity titles, and any other value gives the two account titles. The
 * strings come from the given fragment, which is cast to the matching fragment class.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.myaccounts.MyAccountFragment;
import fr.lordatix.cleanarch.utils.BaseFragment;

public final class TabConfigurator
implements TabLayoutMediator.TabConfigurationStrategy {

    public final BaseFragment fragment;
    public final int tabType;

    public TabConfigurator(BaseFragment fragment,
                           int tabType) {
        this.tabType = tabType;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab,
                                     int position) {
        // A tabType that does not match the fragment's class throws ClassCastException here.
        switch (tabType) {
            case 0:
                CharityFragment charityFragment = (CharityFragment) fragment;

                // Position 0 gets the commitments title and 1 the donations title, matching
                // TabPagerAdapter's page order. Any other position throws
                // IllegalArgumentException.
                if(position != 0) {
                    if(position == 1) {
                        tab.setText(charityFragment.getString(R.string.charity_donations_title));
                    } else {
                        throw new IllegalArgumentException("Fragment at position: " + position + " not found!");
                    }
                } else {
                    tab.setText(charityFragment.getString(R.string.charity_commitments_title));
                }
                break;

            default:
                MyAccountFragment accountFragment = (MyAccountFragment) fragment;

                // Only position 0 gets the personal text. Every other position, including 2 or
                // more, gets the with-friends text, without the range check the charity branch
                // has.
                tab.setText(
                        position == 0 ? accountFragment.getString(R.string.my_account_personal_text)
                                      : accountFragment.getString(R.string.my_account_with_friends_text)
                );
                break;
        }
    }
}
