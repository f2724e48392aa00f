package com.ta.android.business.trc.serializer.exception;

/**
 * Eccezione che viene thrown in caso di errori nella serializzazione/deserializzazione.
 */
public class SerializationFailException extends Exception {
  public SerializationFailException(String message){
      super(message);
  }
}
