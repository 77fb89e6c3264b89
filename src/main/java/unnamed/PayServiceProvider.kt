/*
 * Each invoke looks up the pay service route and casts the result to IPayService.
 */
package unnamed

import com.norrinix.audio.common.interfaces.IPayService

object PayServiceProvider : () -> IPayService {
    override fun invoke(): IPayService {
        return RouteManager.router().build("/pay/PayServiceImpl").navigation() as IPayService
    }
}
