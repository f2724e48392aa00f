package fr.lordatix.core.sync.synchronizer;

import fr.lordatix.services.background.SimpleInt;

import kotlin.jvm.functions.Function1;

/**
 * The id of a deleted map point as the sync reads it from the server's list; a null entry gives a
 * null id.
 */
public final class PoiSynchronizer$updateMapPointsInDb$deletedMapPointList$1 implements Function1<SimpleInt, Integer> {
    public static final PoiSynchronizer$updateMapPointsInDb$deletedMapPointList$1 INSTANCE =
            new PoiSynchronizer$updateMapPointsInDb$deletedMapPointList$1();

    @Override
    public Integer invoke(SimpleInt deleted) {
        return deleted == null ? null : deleted.getValue();
    }
}
