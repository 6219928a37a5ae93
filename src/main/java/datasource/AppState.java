/*
 * Where the API data sources live once the connection environment is known: the gateway, the
 * plain API data source and the one that refreshes an expired session token.
 */
package datasource;

import gateway.GatewayDataSource;
import network.HttpDataSource;

public class AppState {
    public static GatewayDataSource gatewayDataSource;
    public static HttpDataSource httpDataSource;
    public static HttpDataSource tokenHttpDataSource;
}
