/*
 * Supplies the three pages of a history analysis pager: expenses, incomes and balance. Each page
 * is a container layout inflated on demand, and the screen manager then places the matching
 * fragment into that container's view id. The object handed back to the pager is the inflated view
 * itself. That is why isViewFromObject compares by identity and destroyItem removes the same
 * object from the container.
 */
package app.fenrera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

import ui.fenrera.ScreenManagerModule;

public final class FenreRaPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Icons and titles are parallel arrays indexed by page position, so 0 is expenses, 1 is
     * incomes and 2 is balance.
     */
    public final int[] tabIcons;
    public final int[] tabTitles;
    public final ScreenManagerModule tabNavigator;

    public FenreRaPagerAdapter(Context context, ScreenManagerModule screenNavigator) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tabNavigator = screenNavigator;
        this.tabIcons = new int[]{
                R.drawable.history_analysis_expenses_icon,
                R.drawable.history_analysis_incomes_icon,
                R.drawable.history_analysis_balance_icon
        };

        this.tabTitles = new int[]{
                R.string.expenses_tab_name,
                R.string.incomes_tab_name,
                R.string.balance_tab_name
        };

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public int getCount() {
        // There are three pages, counted from the title array, so adding a tab means extending
        // both arrays and the switch in instantiateItem.
        return tabTitles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View tabView = null;

        LayoutInflater inflater = LayoutInflater.from(this.context);
        ScreenManagerModule screenManagerModule = tabNavigator;
        switch (position) {
            case 0:
                // attachToRoot is false because the view is added to the container explicitly
                // below.
                tabView = inflater.inflate(R.layout.history_analysis_expenses_container, container, false);
                screenManagerModule.screenManager.showFragmentInView(R.id.expenses_container, FenreRaExpensesFragment.class);
                break;
            case 1:
                tabView = inflater.inflate(R.layout.history_analysis_incomes_container, container, false);
                screenManagerModule.screenManager.showFragmentInView(R.id.incomes_container, FenreRaIncomesFragment.class);
                break;
            case 2:
                tabView = inflater.inflate(R.layout.history_analysis_balance_container, container, false);
                screenManagerModule.screenManager.showFragmentInView(R.id.balance_container, FenreRaBalanceFragment.class);
                break;
        }

        // The view must be in the container before it is returned, since destroyItem later removes
        // this same object.
        container.addView(tabView);
        Intrinsics.checkNotNull(tabView);
        return tabView;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == object;
    }


}
