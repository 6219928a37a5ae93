/*
 * Immutable pair of a ModelMetadata and a ModelBody, stored exactly as the constructor receives
 * them, nulls included.
 */
package app.metrics;

public final class ModelBundle {

    public final ModelMetadata metadata;
    public final ModelBody body;

    public ModelBundle(ModelMetadata metadata, ModelBody modelJson) {
        this.metadata = metadata;
        this.body = modelJson;
    }
}
