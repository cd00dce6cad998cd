/*
 * Immutable values describing one irrigation record to save for a block, with amount, unit and the
 * hour and minute inputs all kept as strings.
 */
package jp.co.calronix.android.network.bean.airecommend

data class SaveIrrigation(
    val irrEntity: IrrEntity,
    val blockId: String,
    val isAdvice: Boolean,
    val unit: String,
    val inputHH: String,
    val inputMM: String
) {
    data class IrrEntity(
        val id: String,
        val date: String,
        val amount: String,
        val updateTime: String,
        val updateUserId: String
    )
}
