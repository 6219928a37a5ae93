/*
 * Singleton factory whose c method creates a new SessionTokenRepositoryImpl on every call;
 * ResultDecodingInterceptor hands INSTANCE to e_2.a to obtain its token provider.
 */
package app.net.intercept;

import kotlin.jvm.internal.Lambda;

import repository.SessionTokenRepositoryImpl;

public final class TokenManagerFactory extends Lambda implements jn.a_2 {
    public static final TokenManagerFactory INSTANCE = new TokenManagerFactory();

    public TokenManagerFactory() {
        super(0);
    }

    @Override
    public Object c() {
        // Each call builds a new repository; nothing is cached here.
        return new SessionTokenRepositoryImpl();
    }

}
