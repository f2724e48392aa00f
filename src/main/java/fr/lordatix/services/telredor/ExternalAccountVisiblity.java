/*
 * Carries a single visibility flag, set at construction and replaceable through setVisible.
 */
package fr.lordatix.services.telredor;

public class ExternalAccountVisiblity {
	private boolean isVisible;

	public ExternalAccountVisiblity(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
}
