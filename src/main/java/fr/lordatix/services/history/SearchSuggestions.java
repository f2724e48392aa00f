/*
 * Wraps the list of SearchSuggestion entries that Gson reads from a "Suggestions" or "suggestions"
 * key; the list stays null when that key is absent.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestions implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"suggestions"}, value = "Suggestions")
	private List<SearchSuggestion> Suggestions;

	public final List<SearchSuggestion> getSuggestions() {
		return this.Suggestions;
	}

	public void setSuggestions(List<SearchSuggestion> list) {
		this.Suggestions = list;
	}
}
