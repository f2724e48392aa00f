/*
 * Base class for the exceptions in this package; its constructors pass a throwable, exception or
 * message up to BlackWhiteException, and it declares two native helpers, whose library loads when
 * the class is initialised.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

public class TRCException
extends BlackWhiteException {
  public TRCException() {
  }

  public TRCException(Throwable throwable) {
    super(throwable);
  }

  public TRCException(String string) {
    super(string);
  }

  public TRCException(Exception exception) {
    super(exception);
  }

  public static native void u(Object first, Object second);

  public static native long q(long first, long second, long third, int mode);

  static {
    System.loadLibrary("");
  }
}
