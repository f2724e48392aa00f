/*
 * Holds one branch name in a data-binding BaseObservable, inheriting its listener support.
 */
package fr.lordatix.services.telredor;

public class ExternalBankBranchesModel extends androidx.databinding.BaseObservable {
	private String name;

	public final String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
