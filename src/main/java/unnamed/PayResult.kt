package unnamed

/** Alipay's payV2 answer: resultStatus, result, memo. */
class PayResult(raw: Map<String, String>?) {
    private val resultStatus: String? = raw?.get("resultStatus")
    val result: String? = raw?.get("result")
    val memo: String? = raw?.get("memo")

    fun resultStatus(): String? = resultStatus
}
