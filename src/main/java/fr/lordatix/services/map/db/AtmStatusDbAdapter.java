/*
 * Declares the schema of an ATM status table with three columns (id, bid, status), their name
 * list, and the CREATE TABLE statement built from them by the shared base adapter. The status
 * column is public so that the map-point adapter can append its name to its own column list.
 */
package fr.lordatix.services.map.db;

import fr.lordatix.services.db.AbstractDbAdapter;
import fr.lordatix.services.db.SqlType;
import fr.lordatix.services.db.TableColumn;
import fr.lordatix.services.map.AtmStatus;

/**
 * Atm Status DB adapter.
 *
 */
public class AtmStatusDbAdapter extends AbstractDbAdapter<AtmStatus> {
    /** Table name */
    public static final String TABLE = "atms_statuses";
    /** View name */
    public static final String VIEW_NAME = "atms_with_statuses";

    /**
     * The id column comes from the shared factory; bid and status follow it at positions 1 and 2.
     */
    private static final TableColumn COLUMN_ID = TableColumn.createIdColumn();

    private static final TableColumn COLUMN_BID = new TableColumn("bid", 1, SqlType.integer);

    /**
     * Public because MapPointDbAdapter appends this column's name after its own table columns, so
     * it can read a point's status alongside it.
     */
    public static final TableColumn COLUMN_STATUS = new TableColumn("status", 2, SqlType.text);


    /** Column aggregate */
    private static final TableColumn[] TABLE_COLUMNS = { COLUMN_ID, COLUMN_BID, COLUMN_STATUS };

    /** Column names */
    private static final String[] TABLE_COLUMN_NAMES = AbstractDbAdapter.getColumnNames(TABLE_COLUMNS);

    /**
     * Creates table SQL request.
     */
    public static final String CREATE_TABLE = AbstractDbAdapter.createTable(TABLE, TABLE_COLUMNS);

}
