/*
 * Holds one triple of name, value and literal strings read by Gson, each under a capitalised key
 * or its lower-camel alternate. Any of the three stays null when its key is missing, and setters
 * replace the values one at a time.
 */
package fr.lordatix.services.history;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HostDetail implements Serializable {
	private static final long serialVersionUID = 1;
	@SerializedName(alternate = {"literal"}, value = "Literal")
	private String Literal;
	@SerializedName(alternate = {"name"}, value = "Name")
	private String Name;
	@SerializedName(alternate = {"value"}, value = "Value")
	private String Value;

	public final String getLiteral() {
		return this.Literal;
	}

	public final String getName() {
		return this.Name;
	}

	public final String getValue() {
		return this.Value;
	}

	public void setLiteral(String literal) {
		this.Literal = literal;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setValue(String value) {
		this.Value = value;
	}
}
