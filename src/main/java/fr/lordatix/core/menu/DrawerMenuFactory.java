/*
 * Base for building the side drawer. It defines the drawer's items, each with an icon and a title
 * resource, and the groups they are listed under. It hands the group type and a MenuEntryProvider
 * built from the given MenuConfig to BaseMenuFactory. Subclasses create entries either for an
 * activity, wrapped in BaseMenuFactory.ActivityAction, or for any MenuAction. Each entry resolves
 * its title from resources when asked and runs its action when picked.
 */
package fr.lordatix.core.menu;

import android.app.Activity;
import android.content.Context;

import actions.MenuAction;

import config.MenuConfig;

import fr.lordatix.R;

import provider.MenuEntryProvider;

/**
 * Side menu factory
 *
 */
public abstract class DrawerMenuFactory extends BaseMenuFactory<DrawerMenuFactory.MenuGroup, DrawerMenuFactory.MenuEntry> {
    /**
     * Each constant carries a drawable id for its icon and a string id for its title.
     */
    public static enum Menu implements MenuItem2.MenuItemKey {
        TRANSFERS_NEW(R.drawable.ic_drawer_transfers_new, R.string.MenuItemTransfers),
        HISTORY(R.drawable.ic_drawer_history, R.string.MenuItemHistory),
        SCELLIUS(R.drawable.ic_drawer_scellius, R.string.menu_item_scellius),
        FUTURE(R.drawable.ic_drawer_scheduled, R.string.MenuItemScheduledOperations),
        ADD_MINOR(R.drawable.ic_drawer_add_minor, R.string.menu_item_add_minor),
        STRONG_USER_AUTH(R.drawable.ic_strong_user_authentication, R.string.MenuItemGardaZa),
        VELLENOR(R.drawable.ic_world_vellenor, R.string.menu_item_vellenor),
        ACCOUNTS(R.drawable.ic_drawer_accounts, R.string.MenuItemAccounts),
        CARDS(R.drawable.ic_drawer_cards_new, R.string.MenuItemCards),
        EXPENSES(R.drawable.ic_history_analysis, R.string.expenses_label),
        EXTERNAL_ACCOUNTS(R.drawable.ic_drawer_external_accounts, R.string.menu_items_external_accounts),
        NEW_OFFERS(R.drawable.ic_offers_icon, R.string.offers_label),
        CHARITY(R.drawable.ic_drawer_charity, R.string.charity_label),
        CONTACT(R.drawable.ic_drawer_assistance, R.string.MenuItemContact),
        MONEY_POT(R.drawable.ic_drawer_money_pot, R.string.menu_item_money_pot);

        public final int icon;
        public final int title;

        Menu(int icon, int title) {
            this.icon = icon;
            this.title = title;
        }
    }

    /**
     * Pairs an item key with the action to run. The action may be null, in which case picking the
     * entry does nothing.
     */
    static public class MenuEntry implements MenuItem2<Menu> {
        public final Menu menu;
        public final MenuAction action;

        MenuEntry(final Menu menu, final MenuAction action) {
            this.menu = menu;
            this.action = action;
        }

        public int getIcon() {
            return menu.icon;
        }

        @Override
        public Menu getMenu() {
            return menu;
        }

        /**
         * Resolved at call time from the given context, so the title follows that context's
         * resources.
         */
        public String getTitle(final Context context) {
            return context.getResources().getString(menu.title);
        }

        public void performAction(final Context context) {
            if (action != null) {
                action.perform(context);
            }
        }
    }

    /**
     * Each group holds the string id of its header.
     */
    public static enum MenuGroup {
        PAYMENTS(R.string.MenuHeaderPayments),
        FINANCE(R.string.MenuHeaderMyFinance),
        OFFERS(R.string.MenuHeaderMyOffers),
        INFO(R.string.MenuHeaderInformation);

        public final int nameId;

        MenuGroup(int nameId) {
            this.nameId = nameId;
        }
    }

    /**
     * The MenuConfig goes only to the MenuEntryProvider; MenuGroup.class gives BaseMenuFactory the
     * set of groups.
     */
    public DrawerMenuFactory(final MenuConfig menuFactory) {
        super(MenuGroup.class, new MenuEntryProvider(menuFactory));
    }

    protected MenuEntry createMenuEntry(final Menu menu, final Class<? extends Activity> activity) {
        return new MenuEntry(menu, new BaseMenuFactory.ActivityAction(activity));
    }

    protected MenuEntry createActionEntry(final Menu menu, final MenuAction action) {
        return new MenuEntry(menu, action);
    }


}
