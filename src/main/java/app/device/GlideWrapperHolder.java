/*
 * Wraps a single GlideHolder given at construction in a public final field, so the reference
 * cannot be reassigned later.
 */
package app.device;

import app.glide.GlideHolder;

import zu.h_2;

public final class GlideWrapperHolder {

  public final GlideHolder glideWrapper;

  public GlideWrapperHolder(GlideHolder glideWrapperInstance) {
    h_2.f(glideWrapperInstance, "glideWrapperInstance");
    this.glideWrapper = glideWrapperInstance;
  }
}
