/*
 * Function object that returns the same fixed event id on every call.
 */
package unnamed

object EventIdFactory : () -> String {
    override fun invoke(): String = "a2t_vip_page_pay"
}
