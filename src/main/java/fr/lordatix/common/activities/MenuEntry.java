/*
 * Pairs a display label with a MenuAction marker and turns the entry into a DialogClickListener,
 * passing 1 and the entry itself.
 */
package fr.lordatix.common.activities;

import app.ui.DialogClickListener;

public final class MenuEntry {
	public final CharSequence label;
	public final MenuAction action;

	public MenuEntry(CharSequence label, MenuAction action) {
		this.label = label;
		this.action = action;
	}

	public interface MenuAction {

	}

	public DialogClickListener createItem() {
		return new DialogClickListener(1, this);
	}
}
