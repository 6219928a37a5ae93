/*
 * Intercepts HTTP responses and, when decoding is enabled, reads the response body as JSON to
 * detect error code 10401. In that case it obtains a new token from the TokenRepository, rewrites
 * the original JSON request body with that token and sends the request once more through the same
 * chain. Control passes through a: the chain proceeds, the body bytes are copied into a local
 * buffer, decoded with the response charset and parsed into HttpResponseEntity. The token call
 * blocks the calling thread until it completes. All throwables leave through rethrow without being
 * wrapped.
 */
package app.net.intercept;

import android.util.Log;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import cp.f_2;
import cp.h_2;

import java.io.EOFException;
import java.nio.charset.Charset;

import no.b0_2;
import no.f0_2;
import no.h0_2;
import no.h0_2$a_2$a;
import no.i0_2;
import no.j0_2;
import no.z_2;

import oo.c_2;

import repository.TokenRepository;

import so.g_2;

import zm.d_2;
import zm.e_2;

public final class ResultDecodingInterceptor implements z_2 {
    /**
     * Fixed at construction; when false, a returns the first response untouched and the token
     * provider is never queried.
     */
    public final boolean decodeEnabled;
    /**
     * Built at construction from TokenManagerFactory.INSTANCE, but getValue is only called on the
     * 10401 path.
     */
    public final d_2 tokenProvider;

    @Override
    public i0_2 a(z_2.a_2 chain) {
        try {
            g_2 realInterceptorChain = (g_2) chain;
            // The original request f is sent first; everything below only inspects or replaces
            // this response.
            i0_2 response = realInterceptorChain.c(realInterceptorChain.f);
            if (this.decodeEnabled) {
                j0_2 body = response.z;
                // Peek at most 1 MiB of the response body without consuming it.
                h_2 source = body.o().r0();
                f_2 buffer = new f_2();
                source.Z(1048576L);
                long read;
                // The target count is the smaller of 1 MiB and the source's buffered size t_3,
                // e.g. 300 buffered bytes give 300; each K call lowers it by the bytes moved, and
                // a -1 before it reaches zero throws EOFException.
                for (long min = Math.min(1048576L, source.c().t_3); min > 0L; min -= read) {
                    read = source.K(buffer, min);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                b0_2 contentType = response.z.n();

                String readString;
                try {
                    Charset charset;
                    // Falls back to rn.a_2.b both when the response has no content type and when
                    // the type names no charset.
                    if (contentType == null || (charset = contentType.a(rn.a_2.b)) == null) {
                        charset = rn.a_2.b;
                    }
                    // The charset passed to R is whatever c_2.t picks from the buffer and the
                    // charset found above.
                    readString = buffer.R(c_2.t(buffer, charset));
                } catch (Throwable e) {
                    try {
                        // The error is rethrown unchanged; the finally block first hands the
                        // buffer and the error to me.a_2.a, while the success path below makes the
                        // same call with null.
                        throw e;
                    } finally {
                        me.a_2.a(buffer, e);
                    }
                }
                me.a_2.a(buffer, null);
                // Parsing uses the full decoded string, so a body longer than 1 MiB is parsed from
                // its first 1 MiB only.
                HttpResponseEntity responseEntity = new mh.h_2().b(readString, HttpResponseEntity.class);

                // On an expired token, fetch a new one and repeat the request with it.
                if (responseEntity.getErrCode() == 10401) {
                    hm.h_2 apiCall = ((TokenRepository) this.tokenProvider.getValue()).getApiCall();
                    om.d_2 callback = new om.d_2<>();
                    apiCall.a(callback);
                    // Blocks this thread on the callback until its count reaches zero; the wait is
                    // skipped when the count is already zero.
                    if (callback.getCount() != 0L) {
                        try {
                            callback.await();
                        } catch (InterruptedException e) {
                            // On interrupt the callback's v flag is set and its u, when present,
                            // gets j called, before the interruption is rethrown through um.c_2.c.
                            callback.v = true;
                            im.b_2 disposable = callback.u;
                            if (disposable != null) {
                                disposable.j();
                            }
                            throw um.c_2.c(e);
                        }
                    }
                    Throwable error = callback.t;
                    // A failure recorded in the callback's t is rethrown through um.c_2.c, so the
                    // caller gets an exception, not the 10401 response.
                    if (error != null) {
                        throw um.c_2.c(error);
                    }
                    ResultEntity result = (ResultEntity) callback.s;
                    // Only a ResultEntity.Data result triggers the retry; any other result leaves
                    // the original 10401 response as the return value.
                    if (result instanceof ResultEntity.Data) {
                        f_2 requestBuffer = new f_2();
                        h0_2 originalBody = realInterceptorChain.f.e_4;
                        // A request without a body leaves the buffer empty before parsing.
                        if (originalBody != null) {
                            originalBody.e(requestBuffer);
                        }

                        String requestBody = requestBuffer.A0();
                        HttpRequestEntity requestEntity = new mh.h_2().b(requestBody, HttpRequestEntity.class);
                        // The Data payload is cast to String, so a payload of another type throws
                        // ClassCastException here.
                        requestEntity.setToken(((String) ((ResultEntity.Data) result).getData()).toString());

                        f0_2 request = realInterceptorChain.f;
                        // The builder starts from the original request, so everything except the
                        // body is carried over unchanged.
                        f0_2.a_2 builder = new f0_2.a_2(request);
                        String method = request.c;
                        String json = new mh.h_2().g(requestEntity);
                        byte[] bytes = json.getBytes(rn.a_2.b);
                        int length = bytes.length;
                        c_2.c(bytes.length, 0, length);
                        // The body is replaced with the re-serialized JSON bytes, covering offset
                        // 0 through its full length, under the original HTTP method.
                        builder.f(method, new h0_2$a_2$a(bytes, null, length, 0));
                        f0_2 retryRequest = builder.b();

                        Log.d("okhttp.OkHttpClient", "intercept: retrying request with refreshed token");
                        // The retried response replaces the first one and is not checked again, so
                        // a second 10401 is returned to the caller as is.
                        response = realInterceptorChain.c(retryRequest);
                    }
                }

            }
            return response;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves a unchanged; rethrow never returns normally,
            // and the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public ResultDecodingInterceptor(boolean decodeEnabled) {
        this.decodeEnabled = decodeEnabled;
        this.tokenProvider = e_2.a(TokenManagerFactory.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception passes through
        // a caller that does not declare it.
        throw (T) thrown;
    }
}
