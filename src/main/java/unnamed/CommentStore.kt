package unnamed

/** The user comments shown on the VIP page, from the string array vip_comments ("name|text"). */
object CommentStore {
    class Comment(val name: String, val content: String)

    private val comments = ArrayList<Comment>()

    @JvmStatic
    fun getInstance(): CommentStore = this

    fun load() {
        if (comments.isNotEmpty()) return
        for (line in AppContext.get().resources.getStringArray(R.array.vip_comments)) {
            val parts = line.split("|", limit = 2)
            comments.add(Comment(parts[0], parts.getOrElse(1) { "" }))
        }
    }

    fun getComments(): List<Comment> = comments
}
