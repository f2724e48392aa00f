package ui.fenrera;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;

import zu.h_2;

/**
 * Only onTabSelected reacts to the tab. It sets the toolbar title, then forwards to the activity's
 * onTabSelected, while the other two do nothing.
 */
public final class HistoryTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final FenreRaActivity activity;

    public HistoryTabSelectionListener(FenreRaActivity fenreRaActivity) {
        this.activity = fenreRaActivity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        h_2.f(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        h_2.f(tab, "tab");
        FenreRaActivity fenreRaActivity = this.activity;
        // The tab position indexes sectionTitles, so a tab without a matching entry throws
        // ArrayIndexOutOfBoundsException.
        fenreRaActivity.setToolbarTitle(fenreRaActivity.sectionTitles[tab.getPosition()]);
        FenreRaActivity.onTabSelected(fenreRaActivity, tab);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
