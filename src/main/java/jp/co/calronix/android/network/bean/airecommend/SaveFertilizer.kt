/*
 * Immutable values describing one fertilizer record to save for a block: a dated FerEntity holding
 * WorkInfo entries, with isAdvice flagging the record type.
 */
package jp.co.calronix.android.network.bean.airecommend

data class SaveFertilizer(
    val ferEntity: FerEntity,
    val blockId: String,
    val isAdvice: Boolean
) {
    data class FerEntity(
        val id: String,
        val date: String,
        val workInfo: List<WorkInfo>,
        val updateTime: String,
        val updateUserId: String
    )

    /**
     * Only dosage is numeric here; fertilizerId and application stay strings.
     */
    data class WorkInfo(
        val fertilizerId: String,
        val dosage: Double,
        val application: String
    )
}
