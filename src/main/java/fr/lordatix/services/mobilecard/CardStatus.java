/*
 * Gson reads the JSON strings "0" to "5" as Informal through Restricted; unannotated DEFAULT keeps
 * its own name.
 */
package fr.lordatix.services.mobilecard;

import com.google.gson.annotations.SerializedName;

public enum CardStatus {

  DEFAULT,

  @SerializedName("0")
  Informal,

  @SerializedName("1")
  PreProduction,

  @SerializedName("2")
  Production,

  @SerializedName("3")
  Active,

  @SerializedName("4")
  Closed,

  @SerializedName("5")
  Restricted;
}
