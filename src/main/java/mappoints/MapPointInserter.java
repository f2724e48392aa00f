package mappoints;

import fr.lordatix.services.db.basepoint.MapPointImportListener;

/**
 * Writes one base point of the assets file into the local map point table.
 */
public interface MapPointInserter extends MapPointImportListener {
    void insertMapPoint(String values);
}
