/*
 * Describes an external bank for data binding: its name, label names for credential, birth date
 * and secret question fields, matching presence flags and a list of branches. hasMultipleBranches
 * is worked out from that list each time it is called rather than stored.
 */
package fr.lordatix.services.telredor;

import java.util.List;

public class ExternalBankModel extends androidx.databinding.BaseObservable {
	private String birthDateLabelName;
	private boolean hasBirthDate;
	private boolean hasFirstCredential;
	private boolean hasSecondCredential;
	private boolean hasSecretQuestion;

	private String name;
	private String secretQuestionLabelName;

	private String firstCredentialLabelName;
	private String secondCredentialLabelName;
	private List<ExternalBankBranchesModel> branches;

	public final List<ExternalBankBranchesModel> getBranches() {
		return this.branches;
	}

	/**
	 * Treats a null list as size 0, so a null list or a single branch gives false and two or more
	 * give true; for example, three branches return true.
	 */
	public final boolean hasMultipleBranches() {
		List<ExternalBankBranchesModel> list = this.branches;
		if ((list != null ? list.size() : 0) >= 2) {
			return true;
		}
		return false;
	}

	public void setBirthDateLabelName(String birthDateLabelName) {
		this.birthDateLabelName = birthDateLabelName;
	}

	public void setBranches(List<ExternalBankBranchesModel> list) {
		this.branches = list;
	}

	public void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return this.name;
	}

	public void setSecretQuestionLabelName(String secretQuestionLabelName) {
		this.secretQuestionLabelName = secretQuestionLabelName;
	}

	/**
	 * Static nested class holding one slot for each field of the outer model, the branch list
	 * included.
	 */
	public static final class Builder {
		private String birthDateLabelName;
		private List<ExternalBankBranchesModel> branches;
		private boolean hasBirthDate;
		private boolean hasFirstCredential;
		private boolean hasSecondCredential;
		private boolean hasSecretQuestion;
		private String name;
		private String secretQuestionLabelName;
		private String firstCredentialLabelName;
		private String secondCredentialLabelName;
	}
}
