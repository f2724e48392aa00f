/*
 * Keeps a tab bar and an endless ViewPager2 in step by reducing raw pager positions modulo
 * pageCount. Scroll-state changes are tracked so that tab text and indicator updates can skip
 * programmatic jumps. Tab taps move the pager without animation, and page selections select the
 * matching tab and tell the adapter which page is current. The tab bar is held weakly, and each
 * update is skipped once it is gone.
 */
package app.cashback.ui;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class CashbackTabPageListener extends ViewPager2.OnPageChangeCallback implements TabLayout.OnTabSelectedListener {

	public final ViewPager2 viewPager;
	public final WeakReference<TabLayout> tabLayoutRef;
	/**
	 * Must be non-zero and should equal the adapter's item count, since tab indexes are added to
	 * the adapter's start position.
	 */
	public final int pageCount;
	/**
	 * Raw pager position, not reduced, so re-tapping the current tab can stay where the pager is.
	 */
	public int currentPosition;
	public final CashbackPagerAdapter adapter;
	public int previousScrollState;
	public int scrollState;

	public CashbackTabPageListener(
			@NonNull TabLayout tabLayout,
			@NonNull ViewPager2 viewPager,
			int pageCount,
			@NonNull CashbackPagerAdapter adapter
	) {
		this.viewPager = viewPager;
		this.pageCount = pageCount;
		this.adapter = adapter;

		this.tabLayoutRef = new WeakReference(tabLayout);
		this.scrollState = ViewPager2.SCROLL_STATE_IDLE;
		this.previousScrollState = ViewPager2.SCROLL_STATE_IDLE;
	}

	@Override
	public void onTabSelected(@NonNull TabLayout.Tab tab) {
		// With 4 pages and raw position 1073741822, this is 2; tapping tab 2 keeps that position,
		// while tapping tab 1 jumps to 1073741820 + 1.
		int previousPosition = this.currentPosition % this.pageCount;
		if (previousPosition == tab.getPosition()) {
			this.viewPager.setCurrentItem(this.currentPosition, false);
		} else {
			this.viewPager.setCurrentItem(adapter.getStartPosition() + tab.getPosition(), false);
		}
	}

	@Override
	public void onTabUnselected(@NonNull TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(@NonNull TabLayout.Tab tab) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		this.previousScrollState = this.scrollState;
		this.scrollState = state;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		TabLayout tabLayout = this.tabLayoutRef.get();
		if (tabLayout != null) {
			// Text is updated unless the pager is settling without a preceding drag, and the
			// indicator is updated unless it is settling straight from idle, as after
			// setCurrentItem.
			int updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING
					|| previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING ? 1 : 0;
			int updateIndicator = scrollState != ViewPager2.SCROLL_STATE_SETTLING
					|| previousScrollState != ViewPager2.SCROLL_STATE_IDLE ? 1 : 0;
			tabLayout.setScrollPosition(position % this.pageCount, positionOffset, updateText != 0, updateIndicator != 0);
		}
	}

	@Override
	public void onPageSelected(int position) {
		int selectedPosition = position % this.pageCount;
		this.currentPosition = position;
		adapter.setCurrentPage(selectedPosition);
		TabLayout tabLayout = this.tabLayoutRef.get();
		// The range check keeps a page index beyond the tab count from selecting a missing tab.
		if (tabLayout != null && tabLayout.getSelectedTabPosition() != selectedPosition && selectedPosition < tabLayout.getTabCount()) {
			boolean updateIndicator = scrollState == ViewPager2.SCROLL_STATE_IDLE
					|| scrollState == ViewPager2.SCROLL_STATE_SETTLING
					&& previousScrollState == ViewPager2.SCROLL_STATE_IDLE;
			TabLayout.Tab newTab = tabLayout.getTabAt(selectedPosition);
			tabLayout.selectTab(newTab, updateIndicator);
		}
	}
}
