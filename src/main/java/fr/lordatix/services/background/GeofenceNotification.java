/*
 * Describes one geofence point with its coordinates, key, name, extra info and transition type,
 * filled either by setters or by a Builder. fromCursor reads a database row through the column
 * positions that DbIndex supplies and assembles a new instance with the Builder. The instance it
 * is called on is left unchanged.
 */
package fr.lordatix.services.background;

import android.database.Cursor;

import fr.lordatix.services.db.CursorMappable;
import fr.lordatix.services.offers.db.DbIndex;

import java.io.Serializable;

public class GeofenceNotification implements Serializable, CursorMappable<GeofenceNotification, DbIndex> {

	private static final long serialVersionUID = 1L;

	private String AddtiionalInfo;
	private String GeoKey;
	private Double Latitude;
	private Double Longitude;
	private String Name;
	private int TransitionType;

	/**
	 * Every field starts as null or 0. Because fromCursor is an instance method, callers need an
	 * instance like this to map rows.
	 */
	public GeofenceNotification() {
	}

	/**
	 * Copies every Builder field, so changing the Builder after build() does not affect instances
	 * already built.
	 */
	private GeofenceNotification(Builder builder) {
		Latitude = builder.Latitude;
		Longitude = builder.Longitude;
		GeoKey = builder.GeoKey;
		AddtiionalInfo = builder.AddtiionalInfo;
		TransitionType = builder.TransitionType;
		Name = builder.Name;
	}

	@Override
	public GeofenceNotification fromCursor(Cursor cursor, DbIndex index) {
		// The geo key comes from the "_poi_type" column. No column is read for TransitionType, and
		// the getDouble primitives are boxed into the Double fields.
		return new Builder().withAddtiionalInfo(cursor.getString(index.getColumnIndex("_addiitons_info")))
				.withGeoKey(cursor.getString(index.getColumnIndex("_poi_type")))
				.withName(cursor.getString(index.getColumnIndex("_name")))
				.withLatitude(cursor.getDouble(index.getColumnIndex("_latitude")))
				.withLongitude(cursor.getDouble(index.getColumnIndex("_longitude")))
				.build();

	}

	public void setAddtiionalInfo(String addtiionalInfo) {
		AddtiionalInfo = addtiionalInfo;
	}

	public void setGeoKey(String geoKey) {
		GeoKey = geoKey;
	}

	public void setLatitude(Double latitude) {
		Latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		Longitude = longitude;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setTransitionType(int transitionType) {
		TransitionType = transitionType;
	}

	public static class Builder {
		private String AddtiionalInfo;
		private String GeoKey;
		private Double Latitude;
		private Double Longitude;
		private String Name;
		/**
		 * No with-method sets this field, so it stays 0 and every built instance gets
		 * TransitionType 0.
		 */
		private int TransitionType;


		public GeofenceNotification build() {
			return new GeofenceNotification(this);
		}

		public Builder withAddtiionalInfo(String addtiionalInfo) {
			AddtiionalInfo = addtiionalInfo;
			return this;
		}

		public Builder withGeoKey(String geoKey) {
			GeoKey = geoKey;
			return this;
		}

		public Builder withLatitude(Double latitude) {
			Latitude = latitude;
			return this;
		}

		public Builder withLongitude(Double longitude) {
			Longitude = longitude;
			return this;
		}

		public Builder withName(String name) {
			Name = name;
			return this;
		}



	}

}
