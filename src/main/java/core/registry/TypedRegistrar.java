/*
 * Self-typed registration contract: register binds an encoder to a class and returns the registrar
 * itself, so calls can be chained.
 */
package core.registry;

import app.encode.Encoder2;

public interface TypedRegistrar<T extends TypedRegistrar<T>> {

    <U> T register(Class<U> targetClass, Encoder2<? super U> encoder);
}
