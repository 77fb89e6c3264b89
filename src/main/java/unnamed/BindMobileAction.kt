/*
 * Invoking this action just calls onBound on the wrapped LoginHelper.
 */
package unnamed

class BindMobileAction(verification: LoginHelper) {
    val owner = verification

    suspend operator fun invoke() {
        owner.onBound()
    }

}
