/*
 * Evaluates one script expression in a scope (the measurement script interpreter's visitor).
 */
package app.metrics;

import ads.core.FabricModuleProvider;
import values.Value;

public interface ExpressionEvaluator {
    Value visit(FabricModuleProvider scope, Value expression);
}
