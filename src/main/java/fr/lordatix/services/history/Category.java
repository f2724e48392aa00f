package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.List;

import y8.b_2;

/**
 * Category node. Subcategories holds child Category objects, so the tree can nest to any depth;
 * ParentCategoryId links a child back by id.
 */
public class Category implements Serializable {
	private static final long serialVersionUID = 1;
	/**
	 * Every field pairs a capitalised name with a camel-case alternate; keep both when renaming.
	 */
	@b_2(alternate = {"id"}, value = "Id")
	private int Id;
	@b_2(alternate = {"isDefinedByUser"}, value = "IsDefinedByUser")
	private boolean IsDefinedByUser;
	@b_2(alternate = {"isIrrelevant"}, value = "IsIrrelevant")
	private boolean IsIrrelevant;
	@b_2(alternate = {"isMostProbable"}, value = "IsMostProbable")
	private boolean IsMostProbable;
	@b_2(alternate = {"isSubcategory"}, value = "IsSubcategory")
	private boolean IsSubcategory;
	@b_2(alternate = {"isUncategorized"}, value = "IsUncategorized")
	private boolean IsUncategorized;
	@b_2(alternate = {"name"}, value = "Name")
	private String Name;
	/**
	 * Primitive int, so an absent parent id reads as 0, not null.
	 */
	@b_2(alternate = {"parentCategoryId"}, value = "ParentCategoryId")
	private int ParentCategoryId;
	@b_2(alternate = {"probablitity"}, value = "Probablitity")
	private Double Probablitity;
	@b_2(alternate = {"subcategories"}, value = "Subcategories")
	private List<Category> Subcategories;
	@b_2(alternate = {"transactionsCount"}, value = "TransactionsCount")
	private int TransactionsCount;
	/**
	 * CategoryType numbers its constants 0 to 3, but this is a bare int and accepts any value.
	 */
	@b_2(alternate = {"type"}, value = "Type")
	private int Type;

	public final int getId() {
		return this.Id;
	}

	public final String getName() {
		return this.Name;
	}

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
