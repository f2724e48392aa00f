/*
 * Feeds a ViewPager2 one OffersDetailsFragment per OfferDetailsModel, building each page's
 * arguments from the model's header and description. setItems replaces the whole list and calls
 * notifyDataSetChanged. getItemCount and createFragment then read the new list.
 */
package app.offers4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fr.lordatix.domain.model.offers.OfferDetailsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import zu.h_2;

public final class OfferDetailsPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds OfferDetailsModel entries, which createFragment casts back from the raw list.
     */
    public final ArrayList items = new ArrayList<>();

    public OfferDetailsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Position i must be between 0 and getItemCount() minus 1, or get throws.
        OfferDetailsModel offerDetailsModel = (OfferDetailsModel) this.items.get(i);
        h_2.f(offerDetailsModel, "addressInfo");
        OffersDetailsFragment offersDetailsFragment = new OffersDetailsFragment();
        // The page reads its texts from the argument keys header and description.
        offersDetailsFragment.setArguments(x4.a_2.l(new Pair[]{new Pair("header", offerDetailsModel.getHeader()), new Pair("description", offerDetailsModel.getDescription())}));
        return offersDetailsFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<OfferDetailsModel> list) {
        h_2.f(list, "items");
        ArrayList arrayList = this.items;
        // Clearing and then adding copies the caller's entries, so later changes to the caller's
        // list do not reach the adapter.
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }
}
