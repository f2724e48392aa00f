package fr.lordatix.services.mobilecard;

import serialization.EnumValue;

public enum CardCategoryType {

  DEFAULT,

  @EnumValue("0")
  CC,

  @EnumValue("1")
  CD,

  @EnumValue("2")
  CV,

  @EnumValue("3")
  CH;
}
