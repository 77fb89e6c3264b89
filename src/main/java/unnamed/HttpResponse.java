/*
 * Holds one HTTP response: its request, protocol, status, headers, body, and links to network,
 * cache and prior responses. All of these are taken from an HttpResponseBuilder when the response
 * is built. newBuilder() goes the other way and starts a builder from this response. The
 * cache-control header is parsed only on first request and stored after that. close() passes the
 * close on to the body.
 */
package unnamed;

import java.io.Closeable;

import javax.annotation.Nullable;

import okhttp3.Protocol;
import okhttp3.Request;

/**
 * Immutable response snapshot built from an HttpResponseBuilder. Every field is final except the lazily
 * filled cache-control.
 */
public final class HttpResponse implements Closeable {
    public final Request request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    @Nullable
    public final TlsHandshake handshake;
    public final HttpHeaders headers;
    @Nullable
    public final HttpResponseBody body;
    @Nullable
    public final HttpResponse networkResponse;
    @Nullable
    public final HttpResponse cacheResponse;
    @Nullable
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    @Nullable
    public volatile HttpCacheControl cachedCacheControl;

    public HttpResponse(HttpResponseBuilder builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        // Stores the result of copy() on the builder's headers, not the builder's own headers
        // object.
        this.headers = builder.headers.copy();
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public Request getRequest() {
        return this.request;
    }

    public int getCode() {
        return this.code;
    }

    public boolean isSuccessful() {
        // Only 2xx codes count as success: 204 gives true, while 304 and 199 give false.
        return this.code >= 200 && this.code < 300;
    }

    public String getMessage() {
        return this.message;
    }

    @Nullable
    public TlsHandshake getHandshake() {
        return this.handshake;
    }

    public HttpHeaders getHeaders() {
        return this.headers;
    }

    @Nullable
    public String header(String name) {
        return this.header(name, null);
    }

    @Nullable
    public String header(String name, @Nullable String defaultValue) {
        String result = this.headers.get(name);
        // An absent header yields the default. The one-argument header(name) passes a null
        // default.
        return result != null ? result : defaultValue;
    }

    @Nullable
    public HttpResponse getPriorResponse() {
        return this.priorResponse;
    }

    public long getSentRequestAtMillis() {
        return this.sentRequestAtMillis;
    }

    public long getReceivedResponseAtMillis() {
        return this.receivedResponseAtMillis;
    }

    public HttpCacheControl getCacheControl() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value.
        HttpCacheControl result = this.cachedCacheControl;
        if (result != null) {
            return result;
        }
        // On a miss, the headers are parsed and the result is stored, so later calls return that
        // stored object without parsing again.
        this.cachedCacheControl = result = HttpCacheControl.parse(this.headers);
        return result;
    }

    @Nullable
    public HttpResponseBody getBody() {
        return this.body;
    }

    public HttpResponseBuilder newBuilder() {
        return new HttpResponseBuilder(this);
    }

    public String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + '}';
    }

    @Override
    public void close() {
        // A response without a body throws here instead of ignoring the close.
        if (this.body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        this.body.close();
    }
}
