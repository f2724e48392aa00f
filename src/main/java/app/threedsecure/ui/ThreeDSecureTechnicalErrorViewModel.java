/*
 * View model for the technical error page; it keeps the NavigationHelper it is given and returns
 * three_d_secure_technical_error_title from getErrorRes.
 */
package app.threedsecure.ui;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;

import app.state2.StoreBase;

import zu.h_2;

/**
 * View model for three secure technical error page
 *
 */
public final class ThreeDSecureTechnicalErrorViewModel implements StoreBase
{
   public final NavigationHelper navigationHelper;

   public ThreeDSecureTechnicalErrorViewModel ( NavigationHelper navigationHelper )
   {
      h_2.f ( navigationHelper , "navigationHelper" );
      this.navigationHelper = navigationHelper;
   }

   @Override
   public final Integer getErrorRes ()
   {
      return R.string.three_d_secure_technical_error_title;
   }
}
