/*
 * Holds one batch of map point changes: points to add, ids of points to delete, and a moreRecords
 * flag.
 */
package fr.lordatix.services.background

import fr.lordatix.services.location.MapPointGeo
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from JSON leave false or empty lists.
 */
data class BgMapPoints(
    @b_2("moreRecords") var moreRecords: Boolean = false,
    @b_2("addedMapPoints") var addedMapPoints: List<MapPointGeo> = emptyList(),
    @b_2("deletedMapPointsIds") var deletedMapPointsIds: List<SimpleInt> = emptyList()
) : Serializable
