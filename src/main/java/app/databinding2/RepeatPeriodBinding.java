/*
 * Base binding for a layout driven by a RepeatTypePeriod. Unlike the others here, the caller
 * chooses the observable slot count, which is passed straight to the base constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.services.standingorder.RepeatTypePeriod;

public abstract class RepeatPeriodBinding extends ViewDataBinding {

  public RepeatTypePeriod repeatType;

  public RepeatPeriodBinding(int localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, localFieldCount);
  }

  public abstract void setRepeatType(RepeatTypePeriod repeatType);
}
