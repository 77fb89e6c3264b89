package unnamed;

import java.io.Closeable;

import javax.annotation.Nullable;

import okhttp3.Protocol;

/**
 * Immutable response snapshot built from an am builder. Every field is final except the lazily
 * filled cache-control.
 */
public final class HttpResponse implements Closeable {
    public final Bk request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    @Nullable
    public final u5d9ufe73 handshake;
    public final u640u2ce headers;
    @Nullable
    public final em body;
    @Nullable
    public final HttpResponse networkResponse;
    @Nullable
    public final HttpResponse cacheResponse;
    @Nullable
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    @Nullable
    public volatile i1llill cachedCacheControl;

    public HttpResponse(am builder) {
        this.request = builder.l1l111i;
        this.protocol = builder.li1iiil;
        this.code = builder.il111li;
        this.message = builder.i1111il;
        this.handshake = builder.l1il1l1;
        this.headers = builder.li11l11.li11l11();
        this.body = builder.i1illl1;
        this.networkResponse = builder.lliiii1;
        this.cacheResponse = builder.liliill;
        this.priorResponse = builder.llil1l1;
        this.sentRequestAtMillis = builder.i1i1iil;
        this.receivedResponseAtMillis = builder.l1i1111;
    }

    public Bk getRequest() {
        return this.request;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Only 2xx codes count as success, so 204 gives true while 304 and 199 give false.
     */
    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    public String getMessage() {
        return this.message;
    }

    @Nullable
    public u5d9ufe73 getHandshake() {
        return this.handshake;
    }

    public u640u2ce getHeaders() {
        return this.headers;
    }

    @Nullable
    public String header(String name) {
        return this.header(name, null);
    }

    /**
     * A missing header yields defaultValue. The one-argument overload passes null as the default.
     */
    @Nullable
    public String header(String name, @Nullable String defaultValue) {
        String result = this.headers.il111li(name);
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

    /**
     * Parsed from the headers on first use and kept in the volatile field. The local copy means
     * the field is read only once per call, and later calls skip parsing.
     */
    public i1llill getCacheControl() {
        i1llill result = this.cachedCacheControl;
        if (result != null) {
            return result;
        }
        this.cachedCacheControl = result = i1llill.i1i1iil(this.headers);
        return result;
    }

    @Nullable
    public em getBody() {
        return this.body;
    }

    public am newBuilder() {
        return new am(this);
    }

    public String toString() {
        // Headers and body are left out of the text.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.liliill() + '}';
    }

    /**
     * Closing is only allowed when a body exists. A response without a body throws
     * IllegalStateException instead of silently returning.
     */
    @Override
    public void close() {
        if (this.body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        this.body.close();
    }
}
