/*
 * Sets the tab titles for the documents pager. Position 0 gets the statements title and position 1
 * the contracts title, both read from the host fragment's string resources. Any other position
 * throws IllegalArgumentException.
 */
package app.documents2;

import androidx.activity.q_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fr.lordatix.R;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final DocumentsFragment host;

    public TabConfigurator(DocumentsFragment documentsFragment) {
        this.host = documentsFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        zu.h_2.f(this.host, "this$0");
        String string;
        if (i == 0) {
            string = this.host.getString(R.string.documents_statements_title);
        } else if (i != 1) {
            throw new IllegalArgumentException(q_2.h("Fragment at position: ", i, " not found!"));
        } else {
            string = this.host.getString(R.string.documents_contracts_title);
        }
        tab.setText(string);
    }
}
