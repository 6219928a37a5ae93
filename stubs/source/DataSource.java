/*
 * Stand-in for an unidentified ML Kit internal data source (ML Kit's logging internals are not
 * served), under the name the code uses (type only).
 */
package source;

public interface DataSource {
}
