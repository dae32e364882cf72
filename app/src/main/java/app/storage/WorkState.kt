/*
 * Pairs each work state with an integer id and looks states up by id.
 */
package app.storage

enum class WorkState(val databaseId: Int) {

    NOT_SCHEDULED(0),
    DONE(1),
    RUNNING(2),
    PENDING(3),
    PENDING_FORCED(4),
    PENDING_ON_CHARGER(5);

    companion object {

        @JvmStatic
        fun fromDatabaseId(id: Int): WorkState {
            // Unknown ids, e.g. 9, yield NOT_SCHEDULED rather than throwing.
            return WorkState.values()
                    .firstOrNull { it.databaseId == id } ?: NOT_SCHEDULED
        }
    }
}
