package unnamed

import org.json.JSONObject

/**
 * Reply of user/deviceState: status 0 = the account is signed in on another device (listed in
 * devices), 2 = cancelled or signed out elsewhere.
 */
class DeviceSession : BaseNetData() {
    var status: Int = 0
    var devices: Collection<Device>? = null

    override fun fromJson(json: String?) {
        val obj = JSONObject(json ?: return)
        status = obj.optInt("status")
        val array = obj.optJSONArray("devices") ?: return
        devices = (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            Device(item.optString("brand"), item.optString("model"), item.optString("time"))
        }
    }

    class Device(val brand: String?, val model: String?, val time: String?) : Comparable<Device> {
        override fun compareTo(other: Device): Int = (time ?: "").compareTo(other.time ?: "")
    }
}
