/*
 * View model for the no-eligible page; it keeps the NavigationHelper it is given and returns the
 * three_d_secure_no_eligible_title string resource from getErrorRes.
 */
package app.threedsecure.ui;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;

import app.state2.StoreBase;

import zu.h_2;

/**
 * View model for three secure no eligible page
 *
 */
public final class ThreeDSecureNoEligibleViewModel implements StoreBase
{
   public final NavigationHelper navigationHelper;

   public ThreeDSecureNoEligibleViewModel ( NavigationHelper navigationHelper )
   {
      h_2.f ( navigationHelper , "navigationHelper" );
      this.navigationHelper = navigationHelper;
   }

   @Override
   public final Integer getErrorRes ()
   {
      return R.string.three_d_secure_no_eligible_title;
   }
}
