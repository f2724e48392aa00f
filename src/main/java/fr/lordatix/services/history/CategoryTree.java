/*
 * Holds the top-level categories of a tree, read by Gson from a "Categories" or "categories" key;
 * each Category carries its own children.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryTree implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"categories"}, value = "Categories")
	private List<Category> Categories;

	public final List<Category> getCategories() {
		return this.Categories;
	}

	public void setCategories(List<Category> list) {
		this.Categories = list;
	}
}
