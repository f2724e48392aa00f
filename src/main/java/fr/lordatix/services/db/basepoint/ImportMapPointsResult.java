/*
 * Carries the highest map point _id that was read when the import task ran.
 */
package fr.lordatix.services.db.basepoint;

public class ImportMapPointsResult {

    private final int lastInsertedId;

    public ImportMapPointsResult(int lastInsertedId) {
        this.lastInsertedId = lastInsertedId;
    }

}
