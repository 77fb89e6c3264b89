/*
 * Mutable set of fields for building an HttpResponse. It starts empty or copies every field of an
 * existing response.
 */
package unnamed;

import okhttp3.Protocol;
import okhttp3.Request;

public class HttpResponseBuilder {
    public Request request;
    public Protocol protocol;
    /**
     * -1 marks a status code that has not been set yet.
     */
    public int code = -1;
    public String message;
    public TlsHandshake handshake;
    public HttpHeaders headers = new HttpHeaders();
    public HttpResponseBody body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    public HttpResponseBuilder() {
    }

    public HttpResponseBuilder(HttpResponse response) {
        request = response.request;
        protocol = response.protocol;
        code = response.code;
        message = response.message;
        handshake = response.handshake;
        // Headers are copied, so editing this builder's headers leaves the source response
        // unchanged.
        headers = response.headers.copy();
        // The body and the linked responses are shared by reference, not copied.
        body = response.body;
        networkResponse = response.networkResponse;
        cacheResponse = response.cacheResponse;
        priorResponse = response.priorResponse;
        sentRequestAtMillis = response.sentRequestAtMillis;
        receivedResponseAtMillis = response.receivedResponseAtMillis;
    }
}
