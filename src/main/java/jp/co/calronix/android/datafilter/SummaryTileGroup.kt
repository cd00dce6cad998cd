/*
 * Builds an ordered list of summary tile groups and saves the order of tile types between runs.
 * OrderUtil stores a type order through SharedPrefsUtil under keys "List0" upward. loadOrder reads
 * that order back and tops it up from defaultOrder, so every default type appears. Builder walks
 * the loaded order and makes one group per tile. The three multi-tile types can yield several
 * groups, while saveOrder turns a group list back into a type order. Each group wraps a mutable
 * list of SummaryTileData, and the builders fill it with exactly one tile.
 */
package jp.co.calronix.android.datafilter

import java.util.ArrayList

import jp.co.calronix.android.adapter.SummaryGroupAdapter
import jp.co.calronix.android.exception.NoneSummaryDataException
import jp.co.calronix.android.network.bean.summary.SummaryBean
import jp.co.calronix.android.utils.SharedPrefsUtil

class SummaryTileGroup {
    /**
     * The single-tile constructor leaves exactly one element here, and saveOrder reads index 0, so
     * a group built from an empty list would make it throw.
     */
    val sortedSummaryTileGroup = arrayListOf<SummaryTileData>()

    constructor()

    /**
     * Copies the elements of the given list, so later changes to that list do not reach this
     * group.
     */
    constructor(sortedSummaryTileGroup: ArrayList<SummaryTileData>) : this() {
        this.sortedSummaryTileGroup.addAll(sortedSummaryTileGroup)
    }

    constructor(sortedSummaryTile: SummaryTileData) : this() {
        this.sortedSummaryTileGroup.add(sortedSummaryTile)
    }

    object OrderUtil {
        /**
         * Only the first tile of each group counts. The three multi-tile types can produce several
         * groups each, so only their first occurrence is kept. Every other type is added once per
         * group.
         */
        fun saveOrder(
            baseList: ArrayList<SummaryTileGroup>
        ) {
            val list = arrayListOf<SummaryTileData.Type>()

            var timeAdded = false
            var amountAdded = false
            var moistureAdded = false

            for (group in baseList) {
                val tile = group.sortedSummaryTileGroup.get(0)

                when(tile.type) {
                    SummaryTileData.Type.FLOW_MATER_TIME -> if (!timeAdded) {
                        list.add(tile.type)
                        timeAdded = true
                    }
                    SummaryTileData.Type.FLOW_MATER_AMOUNT -> if (!amountAdded) {
                        list.add(tile.type)
                        amountAdded = true
                    }
                    SummaryTileData.Type.SOIL_MOISTURE -> if (!moistureAdded) {
                        list.add(tile.type)
                        moistureAdded = true
                    }
                    else -> list.add(tile.type)
                }
            }

            // Missing multi-tile types are inserted at the front one by one, so the last insert
            // ends up first. If all three are missing, the list starts SOIL_MOISTURE,
            // FLOW_MATER_AMOUNT, FLOW_MATER_TIME, the same as defaultOrder.
            if (!timeAdded) {
                list.add(0, SummaryTileData.Type.FLOW_MATER_TIME)
            }
            if (!amountAdded) {
                list.add(0, SummaryTileData.Type.FLOW_MATER_AMOUNT)
            }
            if (!moistureAdded) {
                list.add(0, SummaryTileData.Type.SOIL_MOISTURE)
            }

            // Types that produced no group are appended in default order, so every key that
            // loadOrder reads is rewritten and no earlier value is left behind.
            defaultOrder().let {
                it.removeAll(list)
                list.addAll(it)
            }
            // Keys run from List0 to one less than the list size, so 14 distinct types give List0
            // to List13.
            list.forEachIndexed { i, type ->
                SharedPrefsUtil.setStringValue("List$i", SummaryTileData.Utils.typeToString(type))
            }
        }

        /**
         * Reads 14 keys in index order, and a key that stringToType maps to null is skipped
         * without changing the order of the others.
         */
        fun loadOrder(): List<SummaryTileData.Type> {
            val list = arrayListOf<SummaryTileData.Type>()
            for (i in 0..<14) {
                val type = SummaryTileData.Utils.stringToType(SharedPrefsUtil.getStringValue("List$i"))

                if (type == null) {
                    continue
                } else {
                    list.add(type)
                }
            }

            // Types absent from storage are appended in default order, so the result holds every
            // default type. Duplicates already stored are kept, because removeAll only prunes the
            // default copy.
            defaultOrder().let {
                it.removeAll(list)
                list.addAll(it)
            }

            return list
        }

        /**
         * Returns a new list on each call, so callers can remove entries from it freely. Its 14
         * entries match the 14 keys loadOrder reads.
         */
        fun defaultOrder(): ArrayList<SummaryTileData.Type> {
            val list = arrayListOf<SummaryTileData.Type>()
            list.add(SummaryTileData.Type.BLOCK_NOTICE)
            list.add(SummaryTileData.Type.SOIL_MOISTURE)
            list.add(SummaryTileData.Type.FLOW_MATER_AMOUNT)
            list.add(SummaryTileData.Type.FLOW_MATER_TIME)
            list.add(SummaryTileData.Type.NDVI)
            list.add(SummaryTileData.Type.PRECIPITATION)
            list.add(SummaryTileData.Type.TEMPERATURE)
            list.add(SummaryTileData.Type.WIND_SPEED)
            list.add(SummaryTileData.Type.ETO)
            list.add(SummaryTileData.Type.RELATIVE_HUMIDITY)
            list.add(SummaryTileData.Type.TOTAL_IRRIGATION)
            list.add(SummaryTileData.Type.TOTAL_FERTILIZER_N)
            list.add(SummaryTileData.Type.TOTAL_FERTILIZER_P)
            list.add(SummaryTileData.Type.TOTAL_FERTILIZER_K)

            return list
        }
    }

    class Builder {
        fun createSummaryTileGroupList(
            summaryDTO: SummaryDTO,
            weekIndex: Int,
            adapter: SummaryGroupAdapter?
        ): ArrayList<SummaryTileGroup> {
            val groupList = arrayListOf<SummaryTileGroup>()

            for (tileType in OrderUtil.loadOrder()) {
                // This when is used as a value and has no else branch, so each new Type must be
                // listed here as single or multi tile.
                val isMultiTile = when(tileType) {
                    SummaryTileData.Type.BLOCK_NOTICE,
                    SummaryTileData.Type.NDVI,
                    SummaryTileData.Type.PRECIPITATION,
                    SummaryTileData.Type.TEMPERATURE,
                    SummaryTileData.Type.WIND_SPEED,
                    SummaryTileData.Type.ETO,
                    SummaryTileData.Type.RELATIVE_HUMIDITY,
                    SummaryTileData.Type.TOTAL_IRRIGATION,
                    SummaryTileData.Type.TOTAL_FERTILIZER_N,
                    SummaryTileData.Type.TOTAL_FERTILIZER_P,
                    SummaryTileData.Type.TOTAL_FERTILIZER_K -> false
                    SummaryTileData.Type.SOIL_MOISTURE,
                    SummaryTileData.Type.FLOW_MATER_AMOUNT,
                    SummaryTileData.Type.FLOW_MATER_TIME -> true
                }

                // Each type is built in its own try, so a failure leaves only that type without a
                // group and the loop goes on. NoneSummaryDataException is dropped without a stack
                // trace.
                try {
                    if (isMultiTile) {
                        val multiTileDataList = SummaryTileData.createMultiSummaryTileData(
                            summaryDTO,
                            weekIndex,
                            tileType,
                            adapter
                        )
                        // Each tile returned for a multi-tile type becomes its own group, so three
                        // SOIL_MOISTURE tiles give three consecutive groups.
                        for (multiTileData in multiTileDataList) {
                            groupList.add(SummaryTileGroup(multiTileData))
                        }
                    } else {
                        groupList.add(
                            SummaryTileGroup(
                                SummaryTileData(
                                    summaryDTO,
                                    weekIndex,
                                    tileType,
                                    adapter
                                )
                            )
                        )
                    }
                } catch (e: Throwable) {
                    if (e !is NoneSummaryDataException) {
                        e.printStackTrace()
                    }
                }
            }

            return groupList
        }
        /**
         * Returns two fixed SOIL_MOISTURE groups that share one DTO holding an empty SummaryBean,
         * without consulting loadOrder.
         */
        fun createDummyData(): ArrayList<SummaryTileGroup> {
            val groupList = arrayListOf<SummaryTileGroup>()
            val dummyDto = SummaryDTO()
            dummyDto.data = SummaryBean()

            val dummyTileData = SummaryTileData(dummyDto, 0, SummaryTileData.Type.SOIL_MOISTURE, "0000")
            dummyTileData.apply {
                title = "test 0000"
                value = "100"
                date = "2021/01/01"
                valueType = "type"
                valueUnit = "unit"
                graphDateString = "2021/01/01-2022/01/01"
            }

            val dummyGroup = SummaryTileGroup(dummyTileData)

            val dummyTileData2 = SummaryTileData(dummyDto, 0, SummaryTileData.Type.SOIL_MOISTURE, "0000")
            dummyTileData2.apply {
                title = "flowmetertest 0000"
                value = "200"
                date = "2021/01/01"
                valueType = "type"
                valueUnit = "unit"
                graphDateString = "2021/01/01-2022/01/01"
            }

            val dummyGroup2 = SummaryTileGroup(dummyTileData2)

            groupList.add(dummyGroup)
            groupList.add(dummyGroup2)

            return groupList
        }


    }
}
