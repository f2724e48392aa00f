/*
 * Gson maps the JSON strings "0" to "3" onto CC through CH; DEFAULT keeps its own name.
 */
package fr.lordatix.services.mobilecard;

import com.google.gson.annotations.SerializedName;

public enum CardCategoryType {

  DEFAULT,

  @SerializedName("0")
  CC,

  @SerializedName("1")
  CD,

  @SerializedName("2")
  CV,

  @SerializedName("3")
  CH;
}
