/*
 * Holds a mutable base URL, an optional request config and one shared request function that posts
 * forms synchronously.
 */
package unnamed

import okhttp3.Request

/**
 * Client of the account requests: synchronous form POSTs, called from IO coroutines.
 */
object NetworkApi {
    @JvmStatic
    var baseUrl: String = ApiHost.DEFAULT_BASE_URL

    @JvmStatic
    var requestConfig: IRequestConfig? = null

    /**
     * Posts params as a form body to url and blocks until the reply arrives; use closes the
     * response, and a missing body yields "".
     */
    private val request = HttpRequest { url, params ->
        RequestDispatcher.getInstance().client.newCall(
            Request.Builder().url(url).post(RequestDispatcher.formBody(params)).build())
            .execute().use { it.body()?.string() ?: "" }
    }

    /**
     * Joins the two parts with a slash, so base "X" and path "user/notice" give "X/user/notice".
     */
    @JvmStatic
    fun buildUrl(path: String): String = "$baseUrl/$path"

    @JvmStatic
    fun createRequest(): HttpRequest? = request
}
