/*
 * Background task whose invoke accepts only a Unit argument and returns whatever
 * DeepLinkHandler.isActive reports, so each call reads the handler's current state.
 */
package app.stet.query;

import kotlin.Unit;

import stet.DeepLinkHandler;

import usecase.BackgroundTask;

import zu.h_2;

public final class StetConfigProvider extends BackgroundTask {

  public final DeepLinkHandler deepLinkHandler;

  public StetConfigProvider(DeepLinkHandler deepLinkHandler) {
    super(0);
    this.deepLinkHandler = deepLinkHandler;
  }

  public final Object invoke(Object value) {
    // An argument that is not a Unit throws ClassCastException here, before the handler is asked.
    Unit params = (Unit) value;
    h_2.f(params, "params");
    return this.deepLinkHandler.isActive();
  }
}
