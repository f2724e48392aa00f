/*
 * Feeds a ViewPager2 three pages and creates a new fragment on each createFragment call: position
 * 0 is HistoryFragment, 1 is LorraVexFragment and 2 is ObraBexFragment.
 */
package ralnozo;

import androidx.activity.q_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.lorravex.LorraVexFragment;
import app.history.ui2.HistoryFragment;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;

public final class OperationsPagerAdapter extends FragmentStateAdapter {
   public OperationsPagerAdapter(FragmentActivity activity) {
      super(activity);
   }

   @Override
   public final Fragment createFragment(int position) {
      Fragment fragment;
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               // Any other position throws IllegalArgumentException, so this range must stay in
               // step with getItemCount.
               throw new IllegalArgumentException(q_2.h("Fragment at position: ", position, " not found!"));
            }
            fragment = new ObraBexFragment();
         } else {
            fragment = new LorraVexFragment();
         }
      } else {
         fragment = new HistoryFragment();
      }
      return fragment;
   }

   @Override
   public final int getItemCount() {
      // Adding a page means raising this count and adding a branch in createFragment.
      return 3;
   }
}
