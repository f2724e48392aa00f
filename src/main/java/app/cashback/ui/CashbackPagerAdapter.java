/*
 * Fragment pager adapter that makes a finite item list look endless. It reports a huge count and
 * maps each position back to an item by remainder, so a pager can start mid-range and scroll
 * either way.
 */
package app.cashback.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem;

import java.util.ArrayList;
import java.util.List;

public final class CashbackPagerAdapter extends FragmentStateAdapter {

	public final ArrayList<CashBackViewPagerItem> items;
	public int currentPage;

	public CashbackPagerAdapter(@NonNull Fragment fm) {
		super(fm);

		items = new ArrayList();
	}

	// A position in the middle of the endless pager that maps to the first item.
	public final int getStartPosition() {
		if (this.items.size() != 0) {
			// Integer division rounds down to a multiple of the item count; with 4 items,
			// 1073741823 becomes 1073741820, whose remainder is 0.
			return Integer.MAX_VALUE / 2 / this.items.size() * this.items.size();
		}
		return 0;
	}

	public final void setCurrentPage(int page) {
		this.currentPage = page;
	}

	/**
	 * The list is cleared and refilled in place, then every page is rebuilt, because the items
	 * field is final.
	 */
	public final void replaceItems(@NonNull List<CashBackViewPagerItem> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		// With 4 items, position 1073741821 gives index 1; the list must be non-empty here or the
		// remainder divides by zero.
		CashBackViewPagerItem cashBackViewPagerItem = this.items.get(position % this.items.size());
		Fragment fragment = new CashBackViewPagerFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("item", cashBackViewPagerItem);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getItemCount() {
		// Integer.MAX_VALUE pages make the pager endless; an empty list reports 0 so
		// createFragment is never asked for a page.
		return !items.isEmpty() ? Integer.MAX_VALUE : 0;
	}
}
