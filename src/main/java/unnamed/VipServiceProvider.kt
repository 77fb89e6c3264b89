/*
 * Each invocation looks up the VIP route and returns it as IVipService.
 */
package unnamed

import com.norrinix.audio.common.interfaces.IVipService

object VipServiceProvider : () -> IVipService {
    override fun invoke(): IVipService =
        RouteManager.instance.build("/vip/VipServiceImpl").navigation() as IVipService
}
