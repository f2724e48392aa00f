/*
 * Abstract binding base that holds an UpsellSectionHeaderItem for a subclass, which sets it
 * through setHeader.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.upsell.UpsellSectionHeaderItem;

public abstract class UpsellSectionHeaderBinding extends ViewDataBinding {

  public UpsellSectionHeaderItem header;

  /**
   * Reserves as many local field slots as the subclass asks for.
   */
  public UpsellSectionHeaderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(UpsellSectionHeaderItem Header);
}
