/*
 * Callbacks for the operations pages: a refresh, plus one show method for each of the three page
 * fragment types.
 */
package ralnozo;

import app.lorravex.LorraVexFragment;
import app.history.ui2.HistoryFragment;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;

public interface OperationsListener {
   void refresh();

   void showHistory(HistoryFragment fragment);

   void showPendingOperations(LorraVexFragment fragment);

   void showObraBex(ObraBexFragment fragment);
}
