/*
 * Describes one table column by name, position index and SQL type. It also carries autoincrement
 * and primary-key flags, which default to false and can be changed after construction.
 */
package fr.lordatix.services.db;

public class TableColumn {

    private final String columnName;
    private final int index;


    private final SqlType type;
    private boolean autoincrement;

    private boolean primaryKey;

    public final String getColumnName() {
        return columnName;
    }

    public final SqlType getType() {
        return type;
    }

    public final boolean isAutoincrement() {
        return autoincrement;
    }

    /**
     * Builds the standard Android _id column at index 0, as an integer primary key flagged as
     * autoincrement.
     */
    public static TableColumn createIdColumn() {
        TableColumn column = new TableColumn("_id", 0, SqlType.integer);
        column.autoincrement = true;
        column.primaryKey = true;

        return column;
    }

    public final boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setAutoincrement(boolean autoincrement) {
        this.autoincrement = autoincrement;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public TableColumn(String columnName, int index, SqlType type) {
        this.columnName = columnName;
        this.index = index;
        this.type = type;
    }

}
