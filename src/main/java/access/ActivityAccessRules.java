/*
 * Four boolean checks an implementation answers for a given activity, one per requirement.
 */
package access;

import android.app.Activity;

public interface ActivityAccessRules {
   boolean hasActionBar(Activity activity);

   boolean checkSync(Activity activity);

   boolean mustBeLoggedIn(Activity activity);

   boolean isAccountRequired(Activity activity);
}
