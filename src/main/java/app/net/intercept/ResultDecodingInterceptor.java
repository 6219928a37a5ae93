/*
 * Intercepts HTTP responses and, when decoding is enabled, reads the response body as JSON to
 * detect error code 10401. In that case it obtains a new token from the TokenRepository, rewrites
 * the original JSON request body with that token and sends the request once more through the same
 * chain. Control passes through intercept: the chain proceeds, the body bytes are copied into a
 * local buffer, decoded with the response charset and parsed into HttpResponseEntity. The token call
 * blocks the calling thread until it completes. All throwables leave through rethrow without being
 * wrapped.
 */
package app.net.intercept;

import android.util.Log;

import com.rentero.common.data.entity.HttpRequestEntity;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import java.io.EOFException;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import app.data.TokenRepository;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResultDecodingInterceptor implements Interceptor {
    /**
     * Fixed at construction; when false, intercept returns the first response untouched and the token
     * provider is never queried.
     */
    public final boolean decodeEnabled;
    /**
     * Built at construction from TokenManagerFactory.INSTANCE, but getValue is only called on the
     * 10401 path.
     */
    public final Lazy tokenProvider;

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Interceptor.Chain realInterceptorChain = chain;
            // The original request f is sent first; everything below only inspects or replaces
            // this response.
            Response response = realInterceptorChain.proceed(realInterceptorChain.request());
            if (this.decodeEnabled) {
                ResponseBody body = response.body();
                // Peek at most 1 MiB of the response body without consuming it.
                BufferedSource source = body.source().peek();
                Buffer buffer = new Buffer();
                source.request(1048576L);
                long read;
                // The target count is the smaller of 1 MiB and the source's buffered size,
                // e.g. 300 buffered bytes give 300; each read lowers it by the bytes moved, and
                // a -1 before it reaches zero throws EOFException.
                for (long min = Math.min(1048576L, source.getBuffer().size()); min > 0L; min -= read) {
                    read = source.read(buffer, min);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                MediaType contentType = response.body().contentType();

                String readString;
                try {
                    Charset charset;
                    // Falls back to UTF-8 both when the response has no content type and when the
                    // type names no charset.
                    if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                        charset = Charsets.UTF_8;
                    }
                    // The charset passed to readString is whatever readBomAsCharset picks from the
                    // buffer and the charset found above.
                    readString = buffer.readString(Util.readBomAsCharset(buffer, charset));
                } catch (Throwable e) {
                    try {
                        // The error is rethrown unchanged; the finally block first hands the
                        // buffer and the error to closeFinally, while the success path below makes
                        // the same call with null.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(buffer, e);
                    }
                }
                CloseableKt.closeFinally(buffer, null);
                // Parsing uses the full decoded string, so a body longer than 1 MiB is parsed from
                // its first 1 MiB only.
                HttpResponseEntity responseEntity;
                try {
                    responseEntity = new com.google.gson.Gson().fromJson(readString, HttpResponseEntity.class);
                } catch (com.google.gson.JsonParseException e) {
                    responseEntity = null;
                }

                // On an expired token, fetch a new one and repeat the request with it.
                if (responseEntity != null && responseEntity.getErrCode() == 10401) {
                    io.reactivex.rxjava3.core.Single apiCall = ((TokenRepository) this.tokenProvider.getValue()).getToken();
                    om.d_2 callback = new om.d_2<>();
                    apiCall.subscribe(callback);
                    // Blocks this thread on the callback until its count reaches zero; the wait is
                    // skipped when the count is already zero.
                    if (callback.getCount() != 0L) {
                        try {
                            callback.await();
                        } catch (InterruptedException e) {
                            // On interrupt the callback's cancelled flag is set and its upstream, when
                            // present, gets dispose called, before the interruption is rethrown through
                            // wrapOrThrow.
                            callback.cancelled = true;
                            io.reactivex.rxjava3.disposables.Disposable disposable = callback.upstream;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);
                        }
                    }
                    Throwable error = callback.error;
                    // A failure recorded in the callback's error is rethrown through wrapOrThrow, so the
                    // caller gets an exception, not the 10401 response.
                    if (error != null) {
                        throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
                    }
                    ResultEntity result = (ResultEntity) callback.value;
                    // Only a ResultEntity.Data result triggers the retry; any other result leaves
                    // the original 10401 response as the return value.
                    if (result instanceof ResultEntity.Data) {
                        Buffer requestBuffer = new Buffer();
                        RequestBody originalBody = realInterceptorChain.request().body();
                        // A request without a body leaves the buffer empty before parsing.
                        if (originalBody != null) {
                            originalBody.writeTo(requestBuffer);
                        }

                        String requestBody = requestBuffer.readUtf8();
                        HttpRequestEntity requestEntity = new com.google.gson.Gson().fromJson(requestBody, HttpRequestEntity.class);
                        // The Data payload is cast to String, so a payload of another type throws
                        // ClassCastException here.
                        if (requestEntity != null) {
                            requestEntity.setToken(((String) ((ResultEntity.Data) result).getData()).toString());
                        }

                        Request request = realInterceptorChain.request();
                        // The builder starts from the original request, so everything except the
                        // body is carried over unchanged.
                        Request.Builder builder = request.newBuilder();
                        String method = request.method();
                        String json = new com.google.gson.Gson().toJson(requestEntity);
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        int length = bytes.length;
                        Util.checkOffsetAndCount(bytes.length, 0, length);
                        // When a JSON body was present, it is replaced with the re-serialized JSON
                        // bytes, covering offset 0 through its full length, under the original HTTP method.
                        if (requestEntity != null) {
                            builder.method(method, RequestBody.create(bytes, originalBody != null ? originalBody.contentType() : null, 0, length));
                        }
                        Request retryRequest = builder.build();

                        Log.d("okhttp.OkHttpClient", "intercept: retrying request with refreshed token");
                        response.close();
                        // The retried response replaces the first one and is not checked again, so
                        // a second 10401 is returned to the caller as is.
                        response = realInterceptorChain.proceed(retryRequest);
                    }
                }

            }
            return response;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves intercept unchanged; rethrow never returns
            // normally, and the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public ResultDecodingInterceptor(boolean decodeEnabled) {
        this.decodeEnabled = decodeEnabled;
        this.tokenProvider = LazyKt.lazy(TokenManagerFactory.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception passes through
        // a caller that does not declare it.
        throw (T) thrown;
    }
}
