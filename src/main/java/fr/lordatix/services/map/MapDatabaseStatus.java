/*
 * Pairs a map database status with a connectivity flag; toString prints both, a missing status as
 * null.
 */
package fr.lordatix.services.map;

public class MapDatabaseStatus {

  private boolean connectionAvailable;

  private DatabaseStatus status;

  @Override
  public String toString() {
    return "MapDatabaseStatus["+status+", connectivity : "+connectionAvailable+"]";
  }

  public enum DatabaseStatus {

    up_to_date, update_available, database_empty, update_unknown;
  }
}
