/*
 * Same shape as ThreeDSecureOperationPageViewModel: a NavigationHelper, a title and a message
 * ObservableString created at construction, and the same three_d_secure_operation_title resource
 * returned from getErrorRes.
 */
package app.threedsecure.ui;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.common.activities.NavigationHelper;

import app.state2.StoreBase;

import zu.h_2;

/**
 * View model for the three secure operation page
 *
 */
public final class ThreeDSecureOperationViewModel implements StoreBase
{
   public final NavigationHelper navigationHelper;
   /**
    * Final and created once, so views observe this same instance for the object's whole lifetime.
    */
   public final ObservableString operationTitle;
   public final ObservableString operationMessage;

   public ThreeDSecureOperationViewModel ( NavigationHelper navigationHelper )
   {
      h_2.f ( navigationHelper , "navigationHelper" );
      this.navigationHelper = navigationHelper;
      this.operationTitle = new ObservableString ();
      this.operationMessage = new ObservableString ();
   }

   @Override
   public final Integer getErrorRes ()
   {
      return R.string.three_d_secure_operation_title;
   }
}
