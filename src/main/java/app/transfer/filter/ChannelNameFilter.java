/*
 * Guava predicate that keeps only TransferChannel items whose channelName exactly equals the given
 * name; any other item type throws ClassCastException.
 */
package app.transfer.filter;

import fr.lordatix.feature.transfer.datamodel.template.TransferChannel;

import com.google.common.base.Predicate;

public final class ChannelNameFilter implements Predicate {
   public final String channelName;

   @Override
   public final boolean apply(Object item) {
      return ((TransferChannel)item).channelName.equals(this.channelName);
   }

   public ChannelNameFilter(String channelName) {
      this.channelName = channelName;
   }
}
