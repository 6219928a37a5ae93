/*
 * The object encoder contract under the name the PipelineStage encoders use; it is Encoder2.
 */
package encode;

import app.encode.Encoder2;

public interface Encoder extends Encoder2 {
}
