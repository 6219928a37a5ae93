/*
 * A key/value entry of a metadata table: field 4 is the key string, field 6 the value string.
 */
package tables;

public class EntryTable extends FlatTable {
}
