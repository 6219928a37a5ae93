/*
 * A reference table: field 4 is the key under which the caller's map holds the search value,
 * field 6 the sorted flag and field 8 the vector of metadata tables (see MediaUtils.readMetadata).
 */
package tables;

public class TableRef extends FlatTable {
    public String key() {
        int offset = fieldOffset(4);
        return offset != 0 ? readString(tablePosition + offset) : null;
    }
}
