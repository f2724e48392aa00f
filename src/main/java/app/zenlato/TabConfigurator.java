package app.zenlato;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.ixnoza.contactus.ContactUsFragment;
import fr.lordatix.feature.operations.OperationsFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configures each tab attached through a {@link TabLayoutMediator}: sets the tab titles of the
 * {@link ContactUsFragment} or of the {@link OperationsFragment}, or forwards to a given callback.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * 0 for {@link ContactUsFragment}, 1 for a callback, else {@link OperationsFragment}.
     */
    public final int action;

    /**
     * The fragment or the callback matching {@link #action}.
     */
    public final Object target;

    /**
     * Constructor.
     * @param _action Kind of {@code _target}.
     * @param _target The fragment or the callback to use.
     */
    public TabConfigurator(final int _action, final Object _target) {
        action = _action;
        target = _target;
    }

    /**
     * A target of the wrong type for its action throws ClassCastException here.
     */
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // Any action other than 0 or 1 selects the operations titles.
        switch (action) {
            case 0: {
                Fragment fragment = (ContactUsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only position 0 gets the chat title. Any other position, even an out-of-range
                // one, gets the phone title.
                tab.setText(position == 0 ? fragment.getString(R.string.help_hub_contact_us_chat_title_text) : fragment.getString(R.string.help_hub_contact_us_phone_title_text));
                return;
            }
            case 1: {
                Function2 tabAtPositionActions = (Function2) target;
                Intrinsics.checkNotNullParameter(tabAtPositionActions, "$tabAtPositionActions");
                // The callback receives the tab and its position unchanged, with the position
                // boxed to Integer.
                tabAtPositionActions.invoke(tab, position);
                return;
            }
            default: {
                Fragment fragment = (OperationsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String tabTitle;
                // Operations has exactly three tabs, in the order history, future, rejected.
                switch (position) {
                    case 0:
                        tabTitle = fragment.getString(R.string.operations_history_title);
                        break;
                    case 1:
                        tabTitle = fragment.getString(R.string.operations_future_title);
                        break;
                    case 2:
                        tabTitle = fragment.getString(R.string.operations_rejected_title);
                        break;
                    default:
                        // Any other position throws instead of leaving the tab untitled.
                        throw new IllegalArgumentException("Fragment at position: " + position + " not found!");
                }
                tab.setText(tabTitle);
                return;
            }
        }
    }
}
