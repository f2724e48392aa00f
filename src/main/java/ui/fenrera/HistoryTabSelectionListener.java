package ui.fenrera;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;

import zu.h_2;

/**
 * Only b() reacts to the tab. It sets the toolbar title, then forwards to onTabSelected, while a()
 * and c() do nothing.
 */
public final class HistoryTabSelectionListener implements TabLayout.d_2 {

    public final FenreRaActivity activity;

    public HistoryTabSelectionListener(FenreRaActivity fenreRaActivity) {
        this.activity = fenreRaActivity;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        h_2.f(tab, "tab");
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        h_2.f(tab, "tab");
        FenreRaActivity fenreRaActivity = this.activity;
        // tab.d indexes sectionTitles, so a tab without a matching entry throws
        // ArrayIndexOutOfBoundsException.
        fenreRaActivity.setToolbarTitle(fenreRaActivity.sectionTitles[tab.d], fenreRaActivity);
        FenreRaActivity.onTabSelected(fenreRaActivity, tab);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
