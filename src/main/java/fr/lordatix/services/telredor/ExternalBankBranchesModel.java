package fr.lordatix.services.telredor;

/**
 * Holds one branch name; ExternalBankModel keeps a list of these.
 */
public class ExternalBankBranchesModel extends androidx.databinding.a_2 {
	private String name;

	public final String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
