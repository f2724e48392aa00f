/*
 * Supplies the two pages of the documents pager: position 0 builds a StatementsFragment and
 * position 1 a ContractsFragment. getItemCount returns 2, so ViewPager2 asks only for those
 * positions, and any other position throws IllegalArgumentException. TabConfigurator titles the
 * same two positions.
 */
package app.documents2;

import androidx.activity.q_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.contracts.ContractsFragment;

import fr.lordatix.cleanarch.features.documents.statements.StatementsFragment;

public final class DocumentsPagerAdapter extends FragmentStateAdapter {
    public DocumentsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new StatementsFragment();
        }
        if (i == 1) {
            return new ContractsFragment();
        }
        throw new IllegalArgumentException(q_2.h("Fragment at position: ", i, " not found!"));
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
