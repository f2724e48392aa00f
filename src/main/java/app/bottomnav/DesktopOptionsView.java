package app.bottomnav;

/**
 * View showing the desktop options.
 */
public interface DesktopOptionsView {

	/**
	 * Shows the desktop options.
	 */
	void showOptions();

	/**
	 * Hides the desktop options.
	 */
	void hideOptions();

}
