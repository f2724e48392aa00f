/*
 * Supplies the two pages of the user vouchers pager: page 0 holds ongoing vouchers and page 1
 * holds expired ones, both taken from the UserVouchers given at construction. For each page,
 * createFragment wraps the matching list in a UserVouchersBundle, stores it as a serializable
 * argument under a page-specific key, and returns a newly built fragment. getItemCount fixes the
 * page count at two, which keeps positions within the cases createFragment handles.
 */
package app.vouchers2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVouchersBundle;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers.ActiveVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren.BelveRenFragment;
import fr.lordatix.domain.model.vouchers.UserVouchers;

import zu.h_2;

public final class UserVouchersPagerAdapter extends FragmentStateAdapter {
    public final UserVouchers userVouchers;

    public UserVouchersPagerAdapter(UserVouchers userVouchers, UserVouchersFragment fragment) {
        // Passing the hosting fragment makes the adapter use that fragment's child fragment
        // manager and lifecycle for its pages.
        super(fragment);
        h_2.f(userVouchers, "userVouchers");
        h_2.f(fragment, "fragment");
        this.userVouchers = userVouchers;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                UserVouchers vouchers = this.userVouchers;
                int defaultPosition = ActiveVouchersFragment.DEFAULT_POSITION;
                UserVouchersBundle bundle = new UserVouchersBundle(vouchers.getOngoing());
                ActiveVouchersFragment fragment = new ActiveVouchersFragment();
                Bundle arguments = new Bundle();
                // Each page has its own key: active_user_vouchers_key here and
                // expired_user_vouchers_key for page 1.
                arguments.putSerializable("active_user_vouchers_key", bundle);
                fragment.setArguments(arguments);
                return fragment;
            }
            case 1: {
                UserVouchers vouchers = this.userVouchers;
                int defaultPosition = BelveRenFragment.DEFAULT_VALUE;
                UserVouchersBundle bundle = new UserVouchersBundle(vouchers.getExpired());
                BelveRenFragment fragment = new BelveRenFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("expired_user_vouchers_key", bundle);
                fragment.setArguments(arguments);
                return fragment;
            }
            // Any position other than 0 or 1 throws IllegalArgumentException. With getItemCount
            // returning 2, the pager only asks for those two.
            default:
                throw new IllegalArgumentException("Fragment at position: " + position + " not found!");
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
