/*
 * Maps each desktop list item kind to the layout resource it inflates, plus a flag saying whether
 * the item binds its parent model.
 */
package fr.lordatix.feature.desktop.authenticated.model.item;

import fr.lordatix.R;

/** Declares item view types with the layout resource id of each item view. */
public enum DesktopItemViewType {
	ACCOUNT_BALANCE_VIEW(R.layout.desktop_auth_balance_header_item, true),
	ACCOUNT_LIST_ITEM_VIEW(R.layout.desktop_auth_account_list_item),
	LAST_TRANSACTIONS_FOOTER(R.layout.desktop_auth_account_last_transactions_footer),
	ALERT_RED_BANNER_VIEW(R.layout.desktop_auth_alert_red_banner_view, true),
	TALVIRA_CONTAINER(R.layout.desktop_auth_talvira_widget_container, true),
	EXTERNAL_ACCOUNT_SECTION_HEADER_VIEW(R.layout.desktop_auth_external_account_section_header),
	EXTERNAL_ACCOUNT_LIST_ITEM_HEADER_VIEW(R.layout.desktop_auth_external_account_list_item_header),
	EXTERNAL_ACCOUNT_LIST_ITEM_VIEW(R.layout.desktop_auth_external_account_list_item),
	EXTERNAL_ACCOUNT_LIST_EMPTY_VIEW(R.layout.desktop_auth_external_account_empty_list, true),
	EXTERNAL_ACCOUNT_LIST_FOOTER_VIEW(R.layout.desktop_auth_external_account_list_footer, true);

	private int itemViewLayoutRes;
	/**
	 * This stays false for constants built with the one-argument constructor, which never assigns
	 * it.
	 */
	private boolean bindParentModel = false;

	/**
	 * Five constants use this constructor with true, such as the balance header and the red alert
	 * banner.
	 */
	DesktopItemViewType(int itemViewLayoutRes, boolean bindParentModel) {
		this.itemViewLayoutRes = itemViewLayoutRes;
		this.bindParentModel = bindParentModel;
	}

	DesktopItemViewType(int itemViewLayoutRes) {
		this.itemViewLayoutRes = itemViewLayoutRes;
	}

	/**
	 * Returns the layout id given at construction; no setter exists, so the value never changes.
	 */
	public int getItemViewLayoutRes() {
		return itemViewLayoutRes;
	}
}
