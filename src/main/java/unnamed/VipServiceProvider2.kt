/*
 * Each invoke looks up the VIP service route and casts the result to IVipService.
 */
package unnamed

import com.norrinix.audio.common.interfaces.IVipService

object VipServiceProvider2 : () -> IVipService {
    override fun invoke(): IVipService {
        return RouteManager.router().build("/vip/VipServiceImpl").navigation() as IVipService
    }
}
