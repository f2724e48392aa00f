/*
 * Describes a key-value config table of two text columns, name and value, and builds its CREATE
 * TABLE statement from them.
 */
package fr.lordatix.services.map.db;

import fr.lordatix.services.db.AbstractDbAdapter;
import fr.lordatix.services.db.SqlType;
import fr.lordatix.services.db.TableColumn;
import fr.lordatix.services.map.ConfigEntry;

/**
 * Direct DB adapter for config entries.
 */

public class ConfigDbAdapter extends AbstractDbAdapter<ConfigEntry> {
    /** Table name */
    public static final String TABLE = "config";


    /**
     * The name column identifies each entry and the value column holds that entry's text.
     */
    private static final TableColumn COLUMN_NAME = new TableColumn("name", 0, SqlType.text);
    private static final TableColumn COLUMN_VALUE = new TableColumn("value", 1, SqlType.text);

    static {
        // Static initialisers run in textual order, so this block marks name as primary key before
        // TABLE_COLUMNS and CREATE_TABLE are built below. The flag is therefore already set when
        // createTable produces the statement.
        COLUMN_NAME.setPrimaryKey(true);
    }

    /** Column aggregate */
    private static final TableColumn[] TABLE_COLUMNS = { COLUMN_NAME, COLUMN_VALUE };

    /** Column names */
    private static final String[] TABLE_COLUMN_NAMES = AbstractDbAdapter.getColumnNames(TABLE_COLUMNS);


    /**
     * Creates table SQL request.
     */
    public static final String CREATE_TABLE = AbstractDbAdapter.createTable(TABLE, TABLE_COLUMNS);
}
