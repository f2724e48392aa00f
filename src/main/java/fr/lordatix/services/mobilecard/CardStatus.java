package fr.lordatix.services.mobilecard;

import serialization.EnumValue;

public enum CardStatus {

  DEFAULT,

  @EnumValue("0")
  Informal,

  @EnumValue("1")
  PreProduction,

  @EnumValue("2")
  Production,

  @EnumValue("3")
  Active,

  @EnumValue("4")
  Closed,

  @EnumValue("5")
  Restricted;
}
