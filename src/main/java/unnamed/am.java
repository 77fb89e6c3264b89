package unnamed;

import okhttp3.Protocol;

public class am {
    public Bk l1l111i;
    public Protocol li1iiil;
    public int il111li = -1;
    public String i1111il;
    public u5d9ufe73 l1il1l1;
    public u640u2ce li11l11 = new u640u2ce();
    public em i1illl1;
    public HttpResponse lliiii1;
    public HttpResponse liliill;
    public HttpResponse llil1l1;
    public long i1i1iil;
    public long l1i1111;

    public am() {
    }

    public am(HttpResponse response) {
        l1l111i = response.request;
        li1iiil = response.protocol;
        il111li = response.code;
        i1111il = response.message;
        l1il1l1 = response.handshake;
        li11l11 = response.headers.li11l11();
        i1illl1 = response.body;
        lliiii1 = response.networkResponse;
        liliill = response.cacheResponse;
        llil1l1 = response.priorResponse;
        i1i1iil = response.sentRequestAtMillis;
        l1i1111 = response.receivedResponseAtMillis;
    }
}
