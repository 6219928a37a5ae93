/*
 * The repositories' name for AppState: its static fields are AppState's own.
 */
package datasource;

public final class DataSourceHolder extends AppState {
}
