/*
 * Serializable holder for one route. The full constructor carries the endpoints, names, point type
 * and toll flag that ShowRouteActivity reads from its additional info, while the mode-only
 * constructor makes an empty per-mode row whose distance, duration and steps the route screen
 * fills in as results arrive.
 */
package fr.lordatix.activities.locations;

import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.services.location.PointType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RouteData implements Serializable {
	private static final long serialVersionUID = -4496645089999283006L;
	public final TravelMode travelMode;
	public int distance;
	public int duration;
	/**
	 * Stays null until a route result arrives; RouteModeAdapter treats null as not loaded and
	 * shows empty texts.
	 */
	public List<List<HashMap<String, String>>> steps;
	public PointType pointType;
	public Boolean avoidTolls;
	public double startLatitude;
	public double startLongitude;
	public double endLatitude;
	public double endLongitude;
	public String endName;
	public String endAddress;
	public String startAddress;

	public RouteData(double startLatitude, double startLongitude, double endLatitude, double endLongitude, String endName, String endAddress, String startAddress, PointType pointType, Boolean avoidTolls, TravelMode travelMode) {
		this.pointType = pointType;
		this.avoidTolls = avoidTolls;
		this.startLatitude = startLatitude;
		this.startLongitude = startLongitude;
		this.endLatitude = endLatitude;
		this.endLongitude = endLongitude;
		this.endName = endName;
		this.endAddress = endAddress;
		this.startAddress = startAddress;
		this.travelMode = travelMode;
	}

	public RouteData(TravelMode travelMode) {
		this.travelMode = travelMode;
		distance = 0;
		duration = 0;
	}
}
