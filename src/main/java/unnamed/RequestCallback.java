package unnamed;

/** Receives the answer of Analytics.request; the VIP page needs nothing from it. */
public final class RequestCallback {
}
