/*
 * Map point that adds an offer link and provider details to the fields inherited from MapPointGeo,
 * and converts itself to and from database rows. toContentValues extends the parent's column map,
 * while readPoint turns a cursor row into a new MapPoint through MapPointBuilder. Columns are
 * found by name through a DbIndex lookup. The builder writes straight into one instance it creates
 * up front, so build returns that same object.
 */
package fr.lordatix.services.location;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.activity.s_2;

import fr.lordatix.services.db.MapPointReader;
import fr.lordatix.services.offers.db.DbIndex;

import java.io.Serializable;
import java.util.Date;

/**
 * Java bean representing a point displayed on map. Each map point can be
 * used as a geofence.
 */
public class MapPoint extends MapPointGeo implements Serializable, MapPointReader<MapPoint, DbIndex> {
    private static final long serialVersionUID = -4648567619473914535L;

    protected String offerId;
    protected Boolean isOfferSubscribed;
    protected String provider;
    protected String providerIcon;

    /**
     * Map Point bean builder
     */
    @SuppressWarnings("unchecked")
    public static abstract class Builder<T extends MapPoint, D extends Builder<T, D>> {
        /**
         * Created while the Builder itself is constructed, before any subclass constructor body
         * runs, so createInstance must not depend on subclass fields.
         */
        protected final T built = createInstance();
        protected final D builder = (D) self();

        public final D latitude(Double latitude) {
            this.built.latitude = latitude;
            return builder;
        }

        public final D longitude(Double longitude) {
            this.built.longitude = longitude;
            return builder;
        }

        public final D radius(int radius) {
            this.built.radius = radius;
            return builder;
        }

        public final D address(String address) {
            this.built.address = address;
            return builder;
        }

        public final D title(String title) {
            this.built.title = title;
            return builder;
        }

        public final D type(PointType type) {
            this.built.type = type;
            return builder;
        }

        public final D offerSubscribed(Boolean subscribed) {
            this.built.isOfferSubscribed = subscribed;
            return builder;
        }

        /**
         * Returns the same instance every time, so setters called after build still change the
         * object already returned.
         */
        public final T build() {
            return built;
        }

        public abstract MapPointBuilder self();

        public abstract T createInstance();
    }

    public static final class MapPointBuilder extends Builder<MapPoint, MapPointBuilder> {

        @Override
        public final MapPointBuilder self() {
            return this;
        }

        @Override
        public final MapPoint createInstance() {
            return new MapPoint();
        }
    }

    @Override
    public final ContentValues toContentValues() {
        // Parent columns come first; the puts below add the provider keys and store _city again
        // with the value the base class already put.
        final ContentValues cv = super.toContentValues();
        cv.put("_provider", this.provider);
        cv.put("_provider_icon", this.providerIcon);
        cv.put("_city", this.city);
        return cv;
    }

    /**
     * Ignores this instance's own fields and returns a new MapPoint, so the receiver only acts as
     * the reader.
     */
    @Override
    public final MapPoint readPoint(Cursor c, DbIndex index) {
        Integer colIndex = index.getColumnIndex("_expiration_date");
        // The column holds epoch milliseconds, as MapPointGeo writes it; SQL NULL becomes a null
        // date.
        Date expDate = c.isNull(colIndex) ? null : new Date(c.getLong(colIndex));

        Integer idIndex = index.getColumnIndex("_id");
        // A null index means the DbIndex has no _id column, so the _map_point_id name is tried
        // instead.
        if (idIndex == null) {
            idIndex = index.getColumnIndex("_map_point_id");
        }

        String poiType = s_2.m0(c, index, new String[]{"_poi_type", "_map_point_poi_type"});
        String offerId = s_2.m0(c, index, new String[]{"_offer_id"});

        Integer colIsOfferSubscribed = index.getColumnIndex("_offer_is_subscribed");
        // Three-way result: null when the column is absent or NULL, true only for a stored 1,
        // false for any other number such as 0.
        Boolean isSubscribed = colIsOfferSubscribed == null || c.isNull(colIsOfferSubscribed) ? null : c.getInt(colIsOfferSubscribed) == 1;

        MapPointBuilder mapPointBuilder = new MapPointBuilder();
        // The id has no builder method, so it is set on the built instance directly, as are the
        // other setter-less fields below.
        mapPointBuilder.built.id = c.getInt(idIndex);
        // Coordinates come through getFloat, so only float precision survives before widening to
        // double.
        mapPointBuilder.latitude((double) c.getFloat(index.getColumnIndex("_latitude")))
                .longitude((double) c.getFloat(index.getColumnIndex("_longitude")))
                .radius(c.getInt(index.getColumnIndex("_radius")))
                .title(c.getString(index.getColumnIndex("_name")));
        mapPointBuilder.built.addInfo = c.getString(index.getColumnIndex("_addiitons_info"));
        mapPointBuilder.built.city = c.getString(index.getColumnIndex("_city"));
        mapPointBuilder.address(c.getString(index.getColumnIndex("_address")));
        mapPointBuilder.built.working = c.getString(index.getColumnIndex("_working_hours"));
        mapPointBuilder.built.provider = c.getString(index.getColumnIndex("_provider"));
        mapPointBuilder.built.providerIcon = s_2.m0(c, index, new String[]{"_provider_icon"});
        // An unknown drawing type number, such as 9, maps to PointType.DEFAULT instead of failing.
        mapPointBuilder.type(PointTypeEnumUtils.fromValue(c.getInt(index.getColumnIndex("_drawing_type"))));
        mapPointBuilder.built.expDate = expDate;
        // Booleans are stored as integers; only 1 counts as true.
        mapPointBuilder.built.isUsedInGeofencing = c.getInt(index.getColumnIndex("_is_used_in_geofencing")) == 1;
        mapPointBuilder.built.showOnMap = c.getInt(index.getColumnIndex("_show_on_map")) == 1;
        mapPointBuilder.built.poiType = poiType;
        mapPointBuilder.offerSubscribed(isSubscribed);
        mapPointBuilder.built.offerId = offerId;
        return mapPointBuilder.build();
    }

    @Override
    public final String toString() {
        return "";
    }

    /**
     * @return the isOfferSubscribed
     */
    public final Boolean getIsOfferSubscribed() {
        return isOfferSubscribed;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
