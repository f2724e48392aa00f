/*
 * Defines the schema of a map-point table with eleven columns and its CREATE TABLE statement. It
 * also builds per-type tables that map zoom levels from 6 upwards to a size string that halves at
 * each step. Finally, it builds an extended column-name list that appends the status column from
 * AtmStatusDbAdapter after the table's own columns.
 */
package fr.lordatix.services.map.db;

import fr.lordatix.services.db.AbstractDbAdapter;
import fr.lordatix.services.db.SqlType;
import fr.lordatix.services.db.TableColumn;
import fr.lordatix.services.location.PointType;
import fr.lordatix.services.map.MapPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Direct DB adapter for MapPoints.
 */
@Deprecated
public class MapPointDbAdapter extends AbstractDbAdapter<MapPoint> {
    /** Table name */
    public static final String TABLE = "MAP_POINTS";


    /**
     * Positions 1 to 10 follow the id column in TABLE_COLUMNS order, and longitude and latitude
     * are stored as integers rather than text.
     */
    private static final TableColumn COLUMN_ID = TableColumn.createIdColumn();
    private static final TableColumn COLUMN_BID = new TableColumn("bid", 1, SqlType.integer);
    private static final TableColumn COLUMN_ADDRESS = new TableColumn("address", 2, SqlType.text);
    private static final TableColumn COLUMN_WORKING = new TableColumn("working", 3, SqlType.text);
    private static final TableColumn COLUMN_LOCATION = new TableColumn("location", 4, SqlType.text);
    private static final TableColumn COLUMN_LONGITUDE = new TableColumn("longitude", 5, SqlType.integer);
    private static final TableColumn COLUMN_LATITUDE = new TableColumn("latitude", 6, SqlType.integer);
    private static final TableColumn COLUMN_CITY = new TableColumn("city", 7, SqlType.text);
    private static final TableColumn COLUMN_TYPE = new TableColumn("type", 8, SqlType.text);
    private static final TableColumn COLUMN_PROVIDER = new TableColumn("provider", 9, SqlType.text);
    private static final TableColumn COLUMN_INFO = new TableColumn("info", 10, SqlType.text);


    /**
     * Index of the status name in ALL_COLUMNS_WITH_STATUS: the eleven table columns take 0 to 10,
     * and the status is appended right after them.
     */
    private static final int STATUS_COLUMN = 11;

    /**
     * The lowest zoom level that has a size entry; every size map's keys start here.
     */
    private static final int MIN_ZOOM_LEVEL = 6;

    /** Column aggregate */
    private static final TableColumn[] TABLE_COLUMNS = { COLUMN_ID, COLUMN_BID, COLUMN_ADDRESS, COLUMN_WORKING,
            COLUMN_LOCATION, COLUMN_LONGITUDE, COLUMN_LATITUDE, COLUMN_CITY, COLUMN_TYPE, COLUMN_PROVIDER, COLUMN_INFO };

    /** Zoom level to size value per point type */
    private static final Map<Integer, String> ATM_ZOOM_LEVELS = new HashMap<Integer, String>();

    private static final Map<Integer, String> CDM_ZOOM_LEVELS = new HashMap<Integer, String>();

    private static final Map<Integer, String> MKIOSK_ZOOM_LEVELS = new HashMap<Integer, String>();

    private static final Map<Integer, String> FC_ZOOM_LEVELS = new HashMap<Integer, String>();

    /**
     * Links each point type to its size map. A type with no entry, or a zoom with no key, makes
     * get return null.
     */
    private static final Map<PointType, Map<Integer, String>> ZOOM_LEVELS = new HashMap<PointType, Map<Integer,String>>();


    static {

        // ATM sizes start at 512 at zoom 6 and halve at each level down to 2 at zoom 14, so zoom 9
        // (6 + 3) gives "64".
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL, "512");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 1, "256");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 2, "128");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 3, "64");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 4, "32");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 5, "16");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 6, "8");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 7, "4");
        ATM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 8, "2");


        // Cdm sizes run 32, 16, 8, 4, 2 over zooms 6 to 10.
        CDM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL, "32");
        CDM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 1, "16");
        CDM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 2, "8");
        CDM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 3, "4");
        CDM_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 4, "2");

        // MKiosk sizes run 16, 8, 4, 2 over zooms 6 to 9.
        MKIOSK_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL, "16");
        MKIOSK_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 1, "8");
        MKIOSK_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 2, "4");
        MKIOSK_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 3, "2");

        // FC sizes cover only zooms 6 and 7.
        FC_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL, "4");
        FC_ZOOM_LEVELS.put(MIN_ZOOM_LEVEL + 1, "2");

        ZOOM_LEVELS.put(PointType.Atm, ATM_ZOOM_LEVELS);

        ZOOM_LEVELS.put(PointType.Cdm, CDM_ZOOM_LEVELS);

        ZOOM_LEVELS.put(PointType.MKiosk, MKIOSK_ZOOM_LEVELS);


    }

    /** Column names */
    private static final String[] TABLE_COLUMN_NAMES = AbstractDbAdapter.getColumnNames(TABLE_COLUMNS);

    /**
     * Table column names plus the status column name, for queries that return each point together
     * with its status.
     */
    private static final String[] ALL_COLUMNS_WITH_STATUS;


    static {
        // This block must stay below TABLE_COLUMN_NAMES, since it would read null if it ran first.
        // The names are copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and would reject add.
        List<String> columns = new ArrayList<String>(Arrays.asList(TABLE_COLUMN_NAMES));
        columns.add(AtmStatusDbAdapter.COLUMN_STATUS.getColumnName());
        // The result holds 12 names, with the status at index 11, matching STATUS_COLUMN.
        ALL_COLUMNS_WITH_STATUS = columns.toArray(new String[columns.size()]);
    }



    /**
     * Creates table SQL request.
     */
    public static final String CREATE_TABLE = AbstractDbAdapter.createTable(TABLE, TABLE_COLUMNS);

}
