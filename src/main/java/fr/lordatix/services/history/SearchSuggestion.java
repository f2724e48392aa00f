/*
 * Holds one search suggestion read by Gson: an id string, a SuggestionType value and a text. Each
 * is matched under its capitalised key or its lower-camel alternate, and each stays null when its
 * key is missing.
 */
package fr.lordatix.services.history;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestion implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"id"}, value = "Id")
	private String Id;
	@SerializedName(alternate = {"suggestionType"}, value = "SuggestionType")
	private SuggestionType SuggestionType;
	@SerializedName(alternate = {"text"}, value = "Text")
	private String Text;

	public final String getId() {
		return this.Id;
	}

	public final SuggestionType getSuggestionType() {
		return this.SuggestionType;
	}

	public final String getText() {
		return this.Text;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setSuggestionType(SuggestionType suggestionType) {
		this.SuggestionType = suggestionType;
	}

	public void setText(String text) {
		this.Text = text;
	}
}
