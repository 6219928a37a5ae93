/*
 * A metadata table: field 4 is its key string, field 6 the vector of nested references and
 * field 8 the vector of entries (see MediaUtils.readMetadata).
 */
package tables;

public class MetadataTable extends FlatTable {
}
