/*
 * The data of a request that has no parameters: it is sent as an empty JSON object.
 */
package request;

public final class EmptyRequest {
    public static final EmptyRequest INSTANCE = new EmptyRequest();

    private EmptyRequest() {
    }
}
