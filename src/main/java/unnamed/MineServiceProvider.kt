/*
 * Resolves the mine route and casts the result to IMineService each time it is invoked.
 */
package unnamed

import com.norrinix.audio.common.interfaces.IMineService

object MineServiceProvider : () -> IMineService {
    override fun invoke(): IMineService =
        RouteManager.instance.build("/mine/MineServiceImpl").navigation() as IMineService
}
