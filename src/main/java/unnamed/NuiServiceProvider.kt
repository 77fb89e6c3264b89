/*
 * Each call looks up the INuiService route through the router again and casts the result.
 */
package unnamed

import com.norrinix.audio.common.interfaces.INuiService

object NuiServiceProvider : () -> INuiService {
    override fun invoke(): INuiService {
        return RouteManager.getInstance().build("/nui/AuthRepository").navigation() as INuiService
    }
}
