/*
 * A Serializable set of map display options that can travel in an Intent extra, as
 * MapPointListActivity does in finish. It holds the filter switches, category and subcategory ids,
 * selected point, map type and travel mode.
 */
package fr.lordatix.activities.locations;

import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.services.location.MapFilterType;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.MapType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapOptionsData implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty map, so filters is non-null unless a caller replaces it.
     */
    public Map<MapFilterType, Boolean> filters = new HashMap<MapFilterType, Boolean>();

    public List<Integer> categoryIds;

    public List<Integer> subcategoryIds;

    public MapPoint selectedPoint;

    public MapType mapType;

    public TravelMode travelMode;

    public void setSelectedPoint(MapPoint selectedPoint)
    {
        this.selectedPoint = selectedPoint;
    }

    public void setMapType(MapType mapType)
    {
        this.mapType = mapType;
    }

    public void setCategoryIds(List<Integer> categoryIds)
    {
        // Null is stored as a new empty list, so categoryIds is non-null after any call to this
        // setter.
        if (categoryIds == null)
        {
            this.categoryIds = new ArrayList<>();
        }
        else
        {
            this.categoryIds = categoryIds;
        }
    }

    public void setSubcategoryIds(List<Integer> subcategoryIds)
    {
        // Null is ignored and keeps the previous value, which may itself still be null.
        if (subcategoryIds != null)
        {
            this.subcategoryIds = subcategoryIds;
        }

    }

    public void setTravelMode(TravelMode travelMode)
    {
        this.travelMode = travelMode;
    }

}
