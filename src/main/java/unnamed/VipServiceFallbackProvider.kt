/*
 * Resolves the VIP route and casts the result to IVipService on every call.
 */
package unnamed

import com.norrinix.audio.common.interfaces.IVipService

object VipServiceFallbackProvider : () -> IVipService {
    override fun invoke(): IVipService =
        RouteManager.instance.build("/vip/VipServiceImpl").navigation() as IVipService
}
