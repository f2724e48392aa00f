/*
 * Adapts a DictionaryRepositoryImpl to TokenFormatter. format does no formatting of its own and
 * returns configSource.getValue for the key, passing defaultValue through.
 */
package app.sponsorship;

import app.config.ConfigSource;
import app.session3.TokenFormatter;
import dictionary2.DictionaryRepositoryImpl;

public final class PropertyAdapter implements TokenFormatter {
   public final ConfigSource configSource;

   public PropertyAdapter(DictionaryRepositoryImpl propertiesRepository) {
      configSource = propertiesRepository;
   }

   @Override
   public final String format(String key, String defaultValue) {
      return configSource.getValue(key, defaultValue);
   }
}
