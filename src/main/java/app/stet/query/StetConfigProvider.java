package app.stet.query;

import versioning.e_2;

import stet.DeepLinkHandler;

import task.BackgroundTask;

import zu.h_2;

public final class StetConfigProvider extends BackgroundTask {

  public final DeepLinkHandler deepLinkHandler;

  public StetConfigProvider(DeepLinkHandler deepLinkHandler) {
    super(0);
    this.deepLinkHandler = deepLinkHandler;
  }

  /**
   * The params value is only cast and checked. The result depends solely on
   * deepLinkHandler.isActive().
   */
  public final Object provide(Object value) {
    e_2 params = (e_2) value;
    h_2.f(params, "params");
    return this.deepLinkHandler.isActive();
  }
}
