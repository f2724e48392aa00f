/*
 * Offer record that is written to a database table and read back from it, holding transition
 * counters and count settings split by subscription. toContentValues writes every field except the
 * geofence id and the row id, turning the visited map point id list into a JSON string and the two
 * dates into values through DbUtils. fromCursor reverses this: it finds column positions through a
 * DbIndex, accepts joined result sets whose id and POI type columns have other names, and builds a
 * new instance through the nested Builder. Converting a non-empty list or string uses the
 * JsonConverter obtained from ServiceLocator, so that service must be available then.
 */
package fr.lordatix.services.offers;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.reflect.TypeToken;

import fr.lordatix.core.json.JsonConverter;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.db.ContentValuesConvertible;
import fr.lordatix.services.db.CursorMappable;
import fr.lordatix.services.db.DbUtils;
import fr.lordatix.services.offers.db.DbIndex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BgHubOffer implements Serializable, ContentValuesConvertible, CursorMappable<BgHubOffer, DbIndex> {

  private static final long serialVersionUID = 1L;

  private String OfferId;

  /**
   * Stored in the _map_points_visited_ids column as a JSON array string; a null or empty list is
   * stored as an empty string.
   */
  private List<String> MapPointVisitedIds;

  /**
   * Read from the _map_point_id column by fromCursor, but toContentValues does not write it.
   */
  private String GeofenceId;

  /**
   * Current counters, stored in _current_daily_transition_count and _current_sum_trans_count
   * respectively.
   */
  private int CurrentDailyTransitionCount;

  private int CurrentSummaryTransitionCount;

  /**
   * Four count settings, split into daily and summary values for subscribed and not subscribed,
   * each kept in its own column.
   */
  private int DailyCountForNotSub;

  private int SummaryCountForNotSub;

  private int DailyCountForSub;

  private int SummaryCountForSub;

  private String Merchant;

  /**
   * Stored in the _poi_type column; fromCursor also accepts a column named offer_poi_type.
   */
  private String GeoKey;

  /**
   * Written to the _last_entered_date column through DbUtils.putDate.
   */
  private Date LastTransitionDate;

  /**
   * setEndDate and getEndDate copy the Date, so mutating a Date passed to or returned from them
   * leaves this field unchanged.
   */
  private Date EndDate;

  /**
   * Row id, null unless set through Builder.setId, which fromCursor does from _id or
   * _offer_primary_id.
   */
  private Integer Id;

  private boolean IsSubscribed;

  /**
   * Leaves references null, counters zero and IsSubscribed false.
   */
  public BgHubOffer() {}

  /**
   * Copies each Builder field across by assignment; the list and the Date objects are shared with
   * the Builder, not duplicated.
   */
  private BgHubOffer(Builder builder) {
    DailyCountForNotSub = builder.DailyCountForNotSub;
    SummaryCountForNotSub = builder.SummaryCountForNotSub;
    DailyCountForSub = builder.DailyCountForSub;
    SummaryCountForSub = builder.SummaryCountForSub;
    IsSubscribed = builder.IsSubscribed;
    GeoKey = builder.GeoKey;
    OfferId = builder.OfferId;
    CurrentDailyTransitionCount = builder.CurrentDailyTransitionCount;
    CurrentSummaryTransitionCount = builder.CurrentSummaryTransitionCount;
    LastTransitionDate = builder.LastTransitionDate;
    GeofenceId = builder.GeofenceId;
    Id = builder.Id;
    Merchant = builder.Merchant;
    EndDate = builder.EndDate;
    MapPointVisitedIds = builder.MapPointVisitedIds;
  }

  /**
   * Turns stored JSON text back into a list; null or empty text gives a new empty ArrayList
   * instead of null. Example: the text ["a","b"] yields a list holding a and b.
   */
  private List<String> parseMapPointVisitedIds(String rawIds) {
    List<String> result = new ArrayList<String>();
    if (rawIds != null && !rawIds.isEmpty()) {
      // The anonymous TypeToken subclass keeps the generic type ArrayList<String> available at
      // runtime, which a plain class literal would lose.
      result = (List<String>) ServiceLocator.getService(JsonConverter.class).fromJson(rawIds, new TypeToken<ArrayList<String>>() {}
        .getType());
    }
    return result;
  }

  /**
   * A null or empty list becomes the empty string, which parseMapPointVisitedIds reads back as an
   * empty list, so both round-trip to an empty list.
   */
  private String serializeMapPointVisitedIds(List<String> ids) {
    String rawValue = "";
    if (ids != null && !ids.isEmpty()) {
      rawValue = ServiceLocator.getService(JsonConverter.class).toJson(ids);
    }
    return rawValue;
  }

  public void setSubscribed(boolean isSubscribed) {
    IsSubscribed = isSubscribed;
  }

  public void setLastTransitionDate(Date lastTransitionDate) {
    LastTransitionDate = lastTransitionDate;
  }

  public void setMapPointVisitedIds(List<String> mapPointVisitedIds) {
    MapPointVisitedIds = mapPointVisitedIds;
  }

  public void setMerchant(String merchant) {
    Merchant = merchant;
  }

  public void setOfferId(String offerId) {
    OfferId = offerId;
  }

  public void setSummaryCountForNotSub(int summaryCountForNotSub) {
    SummaryCountForNotSub = summaryCountForNotSub;
  }

  public void setSummaryCountForSub(int summaryCountForSub) {
    SummaryCountForSub = summaryCountForSub;
  }

  @Override
  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("_daily_count_not_sub", getDailyCountForNotSub());
    values.put("_dailly_count_sub", getDailyCountForSub());
    values.put("_summary_count_not_sub", getSummaryCountForNotSub());
    values.put("_summary_count_sub", getSummaryCountForSub());
    values.put("_is_subscribed", isSubscribed());

    values.put("_offer_id", getOfferId());
    values.put("_poi_type", getGeoKey());
    values.put("_current_daily_transition_count", getCurrentDailyTransitionCount());
    values.put("_current_sum_trans_count", getCurrentSummaryTransitionCount());
    values.put("_merchant", getMerchant());
    values.put("_map_points_visited_ids", serializeMapPointVisitedIds(getMapPointVisitedIds()));
    // Dates are written with DbUtils.putDate and read back with DbUtils.getDate in fromCursor, so
    // the two must change together.
    DbUtils.putDate(values, getLastTransitionDate(), "_last_entered_date");
    DbUtils.putDate(values, getEndDate(), "_end_date");
    return values;
  }

  @Override
  public BgHubOffer fromCursor(Cursor cursor, DbIndex record) {
    Date lastTransitionDate = DbUtils.getDate(cursor, record.getColumnIndex("_last_entered_date"));
    // joined queries expose the primary key under a different column name
    String idColumnName = "_id";
    // Example: a plain table query has _id and uses it; a result without _id reads the key from
    // _offer_primary_id.
    if (record.getColumnIndex(idColumnName) == null) {
      idColumnName = "_offer_primary_id";
    }
    // If neither name is in record, the index here is null and unboxing it throws.
    int id = record.getColumnIndex(idColumnName);

    String geofenceid = DbUtils.getStringFromAnyColumn(cursor, record, new String[]{"_map_point_id"});
    // The POI type may arrive under either name, so both candidates are passed to
    // DbUtils.getStringFromAnyColumn.
    String geokey = DbUtils.getStringFromAnyColumn(cursor, record, new String[]{"_poi_type", "offer_poi_type"});

    Date endDate = DbUtils.getDate(cursor, record.getColumnIndex("_end_date"));

    List<String> mapPointVisitedIds;
    // The visited ids column is optional: when record lacks it, the list is a new empty ArrayList
    // rather than null.
    if (record.getColumnIndex("_map_points_visited_ids") != null) {
      mapPointVisitedIds = parseMapPointVisitedIds(cursor.getString(record.getColumnIndex("_map_points_visited_ids")));
    } else {
      mapPointVisitedIds = new ArrayList<String>();
    }

    // @formatter:off
    BgHubOffer bgHubOffer = new BgHubOffer.Builder()
      .setId(cursor.getInt(id))
      .setCurrentDailyTransitionCount(cursor.getInt(record.getColumnIndex("_current_daily_transition_count")))
      .setCurrentSummaryTransitionCount(cursor.getInt(record.getColumnIndex("_current_sum_trans_count")))
      .setDailyCountForNotSub(cursor.getInt(record.getColumnIndex("_daily_count_not_sub")))
      .setDailyCountForSub(cursor.getInt(record.getColumnIndex("_dailly_count_sub")))
      .setGeofenceId(geofenceid)
      .setLastTransitionDate(lastTransitionDate)
      .setOfferId(cursor.getString(record.getColumnIndex("_offer_id")))
      .setIsSubscribed(DbUtils.getBoolean(cursor, record, "_is_subscribed"))
      .setSummaryCountForNotSub(cursor.getInt(record.getColumnIndex("_summary_count_not_sub")))
      .setSummaryCountForSub(cursor.getInt(record.getColumnIndex("_summary_count_sub")))
      .setGeoKey(geokey)
      .setEndDate(endDate)
      .setMerchant(cursor.getString(record.getColumnIndex("_merchant")))
      .setMapPointVisitedIds(mapPointVisitedIds)
      .build();
    // @formatter:on

    return bgHubOffer;
  }

  public int getCurrentDailyTransitionCount() {
    return CurrentDailyTransitionCount;
  }

  public int getCurrentSummaryTransitionCount() {
    return CurrentSummaryTransitionCount;
  }

  public int getDailyCountForNotSub() {
    return DailyCountForNotSub;
  }

  public int getDailyCountForSub() {
    return DailyCountForSub;
  }

  /**
   * Returns a copy, so a caller changing the result does not change the stored end date; null
   * stays null.
   */
  public Date getEndDate() {
    if (EndDate == null) {
      return null;
    }
    return new Date(EndDate.getTime());
  }

  public String getGeoKey() {
    return GeoKey;
  }

  public boolean isSubscribed() {
    return IsSubscribed;
  }

  public Date getLastTransitionDate() {
    return LastTransitionDate;
  }

  public List<String> getMapPointVisitedIds() {
    return MapPointVisitedIds;
  }

  public String getMerchant() {
    return Merchant;
  }

  public String getOfferId() {
    return OfferId;
  }

  public int getSummaryCountForNotSub() {
    return SummaryCountForNotSub;
  }

  public int getSummaryCountForSub() {
    return SummaryCountForSub;
  }

  public void setCurrentDailyTransitionCount(int currentDailyTransitionCount) {
    CurrentDailyTransitionCount = currentDailyTransitionCount;
  }

  public void setCurrentSummaryTransitionCount(int currentSummaryTransitionCount) {
    CurrentSummaryTransitionCount = currentSummaryTransitionCount;
  }

  public void setDailyCountForNotSub(int dailyCountForNotSub) {
    DailyCountForNotSub = dailyCountForNotSub;
  }

  public void setDailyCountForSub(int dailyCountForSub) {
    DailyCountForSub = dailyCountForSub;
  }

  /**
   * Stores a copy of the given date, so later changes to the caller's Date do not reach this
   * offer; null clears the field.
   */
  public void setEndDate(Date endDate) {
    if (endDate == null) {
      EndDate = null;
    } else {
      EndDate = new Date(endDate.getTime());
    }
  }

  public void setGeoKey(String geoKey) {
    GeoKey = geoKey;
  }

  public void setGeofenceId(String geofenceId) {
    GeofenceId = geofenceId;
  }

  /**
   * Fluent builder used by fromCursor: each setter returns this so calls chain, and build hands
   * the builder to the private constructor. Unset fields keep Java defaults: null references, zero
   * counts, false subscription.
   */
  public static class Builder {

    private String OfferId;

    private Date LastTransitionDate;

    private List<String> MapPointVisitedIds;

    private String GeofenceId;

    private int CurrentDailyTransitionCount;

    private int CurrentSummaryTransitionCount;

    private int DailyCountForNotSub;

    private int SummaryCountForNotSub;

    private int DailyCountForSub;

    private int SummaryCountForSub;

    private Date EndDate;

    private String Merchant;

    private String GeoKey;

    private Integer Id;

    private boolean IsSubscribed;

    public Builder setMerchant(String merchant) {
      Merchant = merchant;
      return this;
    }

    public Builder setOfferId(String offerId) {
      OfferId = offerId;
      return this;
    }

    public Builder setSummaryCountForNotSub(int summaryCountForNotSub) {
      SummaryCountForNotSub = summaryCountForNotSub;
      return this;
    }

    public Builder setSummaryCountForSub(int summaryCountForSub) {
      SummaryCountForSub = summaryCountForSub;
      return this;
    }

    public Builder setIsSubscribed(boolean isSubscribed) {
      IsSubscribed = isSubscribed;
      return this;
    }

    /**
     * Can be called repeatedly; each call creates a new offer that shares this builder's list and
     * Date references.
     */
    public BgHubOffer build() {
      return new BgHubOffer(this);
    }

    public Builder setCurrentDailyTransitionCount(int currentDailyTransitionCount) {
      CurrentDailyTransitionCount = currentDailyTransitionCount;
      return this;
    }

    public Builder setCurrentSummaryTransitionCount(int currentSummaryTransitionCount) {
      CurrentSummaryTransitionCount = currentSummaryTransitionCount;
      return this;
    }

    public Builder setDailyCountForNotSub(int dailyCountForNotSub) {
      DailyCountForNotSub = dailyCountForNotSub;
      return this;
    }

    public Builder setDailyCountForSub(int dailyCountForSub) {
      DailyCountForSub = dailyCountForSub;
      return this;
    }

    /**
     * Keeps the reference as given, unlike BgHubOffer.setEndDate, which copies it.
     */
    public Builder setEndDate(Date endDate) {
      EndDate = endDate;
      return this;
    }

    public Builder setGeoKey(String geoKey) {
      GeoKey = geoKey;
      return this;
    }

    public Builder setGeofenceId(String geofenceId) {
      GeofenceId = geofenceId;
      return this;
    }

    /**
     * Boxes the int into the Integer field; an offer from the Builder has a non-null Id only after
     * this call.
     */
    public Builder setId(int id) {
      Id = id;
      return this;
    }

    public Builder setLastTransitionDate(Date lastTransitionDate) {
      LastTransitionDate = lastTransitionDate;
      return this;
    }

    public Builder setMapPointVisitedIds(List<String> mapPointVisitedIds) {
      MapPointVisitedIds = mapPointVisitedIds;
      return this;
    }
  }
}
