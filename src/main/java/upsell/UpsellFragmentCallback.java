/*
 * Contract for receiving an UpsellFragment instance to bind.
 */
package upsell;

import fr.lordatix.cleanarch.features.upsell.UpsellFragment;

public interface UpsellFragmentCallback {
   void bindUpsell(UpsellFragment  upsellFragment);
}
