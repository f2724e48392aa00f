/*
 * Empty marker type; AssetsPointManager stores its MapPointInserter delegate under this type.
 */
package fr.lordatix.services.db.basepoint;

public interface MapPointImportListener {
}
