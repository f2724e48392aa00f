/*
 * Groups map points by PointType and records when ATM statuses were last refreshed; the map starts
 * as an empty HashMap.
 */
package fr.lordatix.services.map;

import fr.lordatix.services.location.PointType;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CityPoints {

  private Date lastAtmStatusRefreshDate;

  /**
   * Each PointType key maps to its own collection of points; no key is present at construction.
   */
  private Map<PointType, Collection<MapPoint>> pointsMap = new HashMap<>();

  public CityPoints() {
    // empty
  }

  public void setLastAtmStatusRefreshDate(Date lastAtmStatusRefreshDate) {
    this.lastAtmStatusRefreshDate = lastAtmStatusRefreshDate;
  }
}
