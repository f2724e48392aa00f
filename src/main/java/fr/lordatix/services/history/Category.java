/*
 * Describes one node of a category tree as Gson maps it: flags, a name, a parent id, a
 * probability, a transaction count, a type code and a list of child nodes of the same class.
 * Because Subcategories nests the same class, one class reads or writes a tree of any depth. Each
 * field is written under a capitalised JSON key, and a lower-camel alternate is also accepted when
 * reading.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Category implements Serializable {
	private static final long serialVersionUID = 1;
	/**
	 * Gson writes this field as "Id" and, when reading, accepts either "Id" or "id"; every
	 * annotated field below pairs its keys the same way.
	 */
	@SerializedName(alternate = {"id"}, value = "Id")
	private int Id;
	@SerializedName(alternate = {"isDefinedByUser"}, value = "IsDefinedByUser")
	private boolean IsDefinedByUser;
	@SerializedName(alternate = {"isIrrelevant"}, value = "IsIrrelevant")
	private boolean IsIrrelevant;
	@SerializedName(alternate = {"isMostProbable"}, value = "IsMostProbable")
	private boolean IsMostProbable;
	@SerializedName(alternate = {"isSubcategory"}, value = "IsSubcategory")
	private boolean IsSubcategory;
	@SerializedName(alternate = {"isUncategorized"}, value = "IsUncategorized")
	private boolean IsUncategorized;
	@SerializedName(alternate = {"name"}, value = "Name")
	private String Name;
	/**
	 * Primitive int, so a missing key leaves 0 rather than null; the same holds for
	 * TransactionsCount and Type.
	 */
	@SerializedName(alternate = {"parentCategoryId"}, value = "ParentCategoryId")
	private int ParentCategoryId;
	/**
	 * Boxed Double rather than double, so it stays null when the key is missing instead of
	 * becoming 0.0.
	 */
	@SerializedName(alternate = {"probablitity"}, value = "Probablitity")
	private Double Probablitity;
	/**
	 * Child nodes of the same class, each of which can hold its own list in turn; null when the
	 * JSON has no such key.
	 */
	@SerializedName(alternate = {"subcategories"}, value = "Subcategories")
	private List<Category> Subcategories;
	@SerializedName(alternate = {"transactionsCount"}, value = "TransactionsCount")
	private int TransactionsCount;
	@SerializedName(alternate = {"type"}, value = "Type")
	private int Type;

	public final int getId() {
		return this.Id;
	}

	public final String getName() {
		return this.Name;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this node.
	 */
	public final List<Category> getSubcategories() {
		return this.Subcategories;
	}

	public void setId(int id) {
		this.Id = id;
	}

	public void setDefinedByUser(boolean isDefinedByUser) {
		this.IsDefinedByUser = isDefinedByUser;
	}

	public void setIrrelevant(boolean isIrrelevant) {
		this.IsIrrelevant = isIrrelevant;
	}

	public void setMostProbable(boolean isMostProbable) {
		this.IsMostProbable = isMostProbable;
	}

	public void setSubcategory(boolean isSubcategory) {
		this.IsSubcategory = isSubcategory;
	}

	public void setUncategorized(boolean isUncategorized) {
		this.IsUncategorized = isUncategorized;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setParentCategoryId(int parentCategoryId) {
		this.ParentCategoryId = parentCategoryId;
	}

	public void setProbablitity(Double probablitity) {
		this.Probablitity = probablitity;
	}

	public void setSubcategories(List<Category> list) {
		this.Subcategories = list;
	}

	public void setTransactionsCount(int transactionsCount) {
		this.TransactionsCount = transactionsCount;
	}

	public void setType(int type) {
		this.Type = type;
	}
}
