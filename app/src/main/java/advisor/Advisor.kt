package advisor

/** The client advisor (KUBE) of the family head. */
data class Advisor(
    val name: String?,
    val imageUrl: String?,
    val phoneNumber: String?
)
