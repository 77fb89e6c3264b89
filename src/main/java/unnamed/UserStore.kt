package unnamed

/**
 * Keeps the signed-in user as JSON in SpStore.
 */
class UserStore {
    fun save(user: User?) {
        SpStore.put(KEY, user?.toJson() ?: "")
    }

    fun load(): User? {
        val json = SpStore.get(KEY, "") as String
        if (json.isEmpty()) return null
        return User().apply { fromJson(json) }
    }

    companion object {
        const val KEY = "s_p_k_login_user"
    }
}
