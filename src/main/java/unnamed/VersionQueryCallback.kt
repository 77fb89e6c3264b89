package unnamed

import java.io.IOException

/** Answer of /user/queryver/; nothing in the app reads it beyond the request itself. */
class VersionQueryCallback : ResultCallback {
    override fun onResult(requestType: Int, msg: String?, info: String?) {
    }

    override fun onError(e: IOException?) {
    }
}
