/*
 * Calls a fertilizer-list endpoint and four fertilizer advice/record endpoints, and reshapes each
 * response into mutable holder objects passed back through a Kotlin callback. The callback
 * receives null on a failed request, or when the weekly flows get an empty response. The two
 * week-based methods walk the date ranges of a chosen week and group each dosage entry under one
 * FertilizerWeekListItem per fertilizer id. The two date-based methods key entries by (fertilizer
 * id, block id), then pad each fertilizer row against the set of blocks in the response. Each
 * result also carries N/P/K totals read from a map in the response, and the nested classes provide
 * clone methods for copying.
 */
package jp.co.calronix.android.datafilter

import android.content.Context
import android.util.Log
import jp.co.calronix.android.base.BaseApplication
import jp.co.calronix.android.extension.exThan
import jp.co.calronix.android.extension.isNull
import jp.co.calronix.android.network.CropAPIUtils
import jp.co.calronix.android.network.bean.advicerecode.NextFertilizerBean
import jp.co.calronix.android.network.bean.airecommend.AIRecommendFertilizerBean
import jp.co.calronix.android.network.bean.block.Block
import jp.co.calronix.android.network.bean.fieldrecord.Fertilizer
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerItemBean
import jp.co.calronix.android.network.bean.fieldrecord.FertilizerParentBean
import jp.co.calronix.android.network.callback.SimpleCallback
import jp.co.calronix.android.network.calronix.AIRecommendController
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.TimeZone

/**
 * Holds no fields; each call builds its result objects from scratch inside its own request
 * callback.
 */
class NextFertilizerData {
    //肥料一覧APIを呼び出す
    fun callListAPI(context: Context, block: Block, callback: (List<FertilizerListItem>?) -> Unit) {
        // The list request is keyed by block.id; conversion happens in doSuccess, and a failure
        // reaches the caller as a null argument through onFinish.
        CropAPIUtils.requestFieldRecordFertilizerList(block.id, object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // Only the List part of this cast is checked at run time; the element type is
                // assumed, so a wrong element type fails later, at the first property access.
                val fertilizers: List<Fertilizer> = data as List<Fertilizer>
                val items:  ArrayList<FertilizerListItem> = ArrayList<FertilizerListItem>()
                // map is used only for its side effect of filling items, and its own returned list
                // is discarded. Each copy leaves densityUnit, isRegistered and value null, so
                // callers must fill those. An empty response yields an empty list, not null.
                fertilizers.map {
                    val item = FertilizerListItem()
                    item.id = it.id
                    item.unit = it.unit
                    item.name = it.name
                    item.n = it.n
                    item.p = it.p
                    item.k = it.k
                    item.density = it.density
                    items.add(item)
                }
                callback.invoke(items)
            }

            // Only the failure path acts here, passing null to the callback; on success this
            // override adds nothing, so the caller's result comes from doSuccess alone.
            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                if (!isSuccess) {
                    callback.invoke(null)
                    return
                }
            }
        })
    }

    //Addviceの施肥APIを呼び出すする
    fun callAdviceAPI(context: Context, block: Block, weekIndex: Int, callback: (FertilizerResult?) -> Unit) {

        // The week offset is sent as a string: week 0 becomes an empty string and any other index
        // is negated. For example, weekIndex 2 sends "-2" and weekIndex -1 sends "1".
        val d :String = if(weekIndex == 0) {""}else{(-weekIndex).toString()}
        CropAPIUtils.requestAdviceFertilizer(block.id, d, object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                val alldatas: List<NextFertilizerBean> = data as List<NextFertilizerBean>
                // Only the first bean of the response is used; an empty list reports null to the
                // caller, the same as a failed request.
                val fertilizerBean = alldatas.firstOrNull()
                if (fertilizerBean == null) {
                    callback.invoke(null)
                    return
                }

                // The ranges come from DateTime built on the current time and the block's time
                // zone id, for the given weekIndex. Each range is wrapped in a
                // RangeDateTime.Calculator so that later steps can test dates with isInRange.
                val range = DateTime(Date(), block.timezoneId).getRangeDateListByWeekIndex(weekIndex)
                val rangeDateList = range.map {
                    RangeDateTime.Calculator(it)
                }
                val result = FertilizerResult()                                 //メイン結果
                val recodeList: ArrayList<FertilizerWeekListItem> = ArrayList() //一週間の施肥推奨リスト
                // The outer loop runs over ranges and the inner loop over advice entries, so
                // entries are ordered by range first and, within a range, by response order. An
                // entry whose date lies in two ranges is added once for each.
                for (rangeCal in rangeDateList) {
                    fertilizerBean.ferAdvVoList?.map { item ->
                        val voDate = Kt.DateUtils.dateFormat(item.date, block.timezoneId)!!
                        // Only advice entries whose date lies inside the current range contribute
                        // here; the others are tested again against the next range.
                        if (rangeCal.isInRange(voDate)) {
                            item.infos?.map {
                                val amountListItem = FertilizerAmountListItem()
                                //日付の文字を表示
                                amountListItem.title = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), rangeCal.range.startDate, block.timezoneId)
                                // Each amount item is dated and titled by the range start, not by
                                // the advice's own date, so all advice in one range shows under
                                // the same date. dateYMDString is that start rendered through the
                                // "yyyyMMdd" pattern and the block's TimeZone.
                                amountListItem.date = rangeCal.range.startDate
                                amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(rangeCal.range.startDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                                // value holds the advised dosage and adviceId the parent advice
                                // entry's id. The record flows keep recorded data apart, in
                                // recodeValue and recodeId.
                                amountListItem.value = it.dosage
                                amountListItem.unit = it.unit
                                amountListItem.adviceId = item.id
                                //天気
                                fertilizerBean.weatherMarkDTOList?.map {
                                    val weatherDate = Kt.DateUtils.dateFormat(it.timestamp, true)
                                    if(weatherDate != null && rangeCal.isInRange(weatherDate)
                                    ) {
                                        //想定内の範囲
                                        amountListItem.weather = it.weatherDescriptor
                                    }
                                }
                                var isNotContainedsourceList = true
                                // A fertilizer that already has a group receives the new amount
                                // item. A group is only created when none matches, so at most one
                                // group exists per fertilizer id and the item is added once. Infos
                                // with a null fertilizerId compare equal and share one group.
                                recodeList.map { weekItem ->
                                    if (weekItem.fertilizerId == it.fertilizerId) {
                                        //すでに肥料のフレームがある、同一の肥料を追加する
                                        weekItem.fertilizerItem?.add(amountListItem)
                                        //フレームがあるため新規作成しない
                                        isNotContainedsourceList = false
                                    }
                                }
                                // The first time a fertilizer id appears, a new group takes its id
                                // and name from this info; later infos with the same id keep that
                                // first name.
                                if (isNotContainedsourceList) {
                                    //新しいフレーム作成
                                    val fetilizerWeekListItem = FertilizerWeekListItem()
                                    fetilizerWeekListItem.fertilizerId = it.fertilizerId
                                    fetilizerWeekListItem.fertilizerName = it.fertilizerName
                                    fetilizerWeekListItem.fertilizerItem = ArrayList()
                                    fetilizerWeekListItem.fertilizerItem?.add(amountListItem)
                                    recodeList.add(fetilizerWeekListItem)
                                }
                            }
                        }
                    }
                }
                // The weekly flows set no blockList, so result.blockList stays null here.
                result.adviceRecodeList = recodeList
                result.npk = FertilizerComposition()
                // The totals are looked up by the literal keys "N", "P" and "K" and converted with
                // toString; a missing map or key leaves that component null.
                result.npk?.n = fertilizerBean.npkAdviceTotalMap?.get("N")?.toString()
                result.npk?.p = fertilizerBean.npkAdviceTotalMap?.get("P")?.toString()
                result.npk?.k = fertilizerBean.npkAdviceTotalMap?.get("K")?.toString()
                callback.invoke(result)
            }

            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                if (!isSuccess) {
                    callback.invoke(null)
                    return
                }
            }
        })
    }

    //AI推奨のAPIを呼び出すする
    fun callFieldAdviceAPI(context: Context, block: Block, dateString: String, callback: (FertilizerResult?) -> Unit) {

        // Unlike the weekly flows, this request is keyed by block.planId and a date string. Its
        // response covers several blocks in one AIRecommendFertilizerBean.
        AIRecommendController.getFertilizerAdvInfo(block.planId, dateString, object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // This cast is checked, so a payload of another type throws ClassCastException
                // before the callback is reached.
                val fertilizerBean = data as AIRecommendFertilizerBean

                val result = FertilizerResult()                                 //メイン結果

                // hashdata maps each (fertilizerId, blockId) to its parent advice entry and item.
                // A later entry with the same key replaces the earlier one, so only the last
                // dosage per fertilizer and block survives. targetsSet holds the same keys, and
                // blockSet holds (blockId, blockName) pairs.
                val hashdata = HashMap<Pair<String?,String?>,Pair<FertilizerParentBean, FertilizerItemBean>>()
                val targetsSet = HashSet<Pair<String?,String?>>()
                val blockSet = HashSet<Pair<String?,String?>>()
                fertilizerBean.ferAdvList?.map {item ->

                    val blockid0 = if(item.blockId != null)  item.blockId else item.blokId
                    // The block id falls back to blokId when blockId is null, so whichever field
                    // is present is used. blockSet dedupes on both id and name, so one id reported
                    // with two names yields two pairs.
                    blockSet.add(Pair(blockid0,item.blockName))
                    item.infos?.map {result ->
                        val blockid = if(item.blockId != null)  item.blockId else item.blokId
                        // The key pairs fertilizer id first with block id second; later lookups
                        // match rows against pair.first.
                        targetsSet.add(Pair(result.fertilizerId,blockid))
                        hashdata[Pair(result.fertilizerId,blockid)] = Pair(item, result)
                    }
                }
                val recodeList: ArrayList<FertilizerWeekListItem> = ArrayList() //施肥推奨リスト
                targetsSet.map {pair ->
                    var ferWeekItem = recodeList.firstOrNull{it.fertilizerId == pair.first}
                    // A new row starts with an empty item list and a null fertilizerId. The id is
                    // filled a few lines below from the item bean, and that is what later
                    // firstOrNull lookups compare against. The HashSet's iteration order is
                    // unspecified, so the order of rows and entries is too.
                    if(ferWeekItem == null) {
                        ferWeekItem = FertilizerWeekListItem()
                        ferWeekItem.fertilizerItem = ArrayList()
                        recodeList.add(ferWeekItem)
                    }
                    val amountListItem = FertilizerAmountListItem()
                    // The parent entry supplies the block id, with blockId overriding blokId when
                    // both are set. It also supplies the block name as title, the date converted
                    // by getYMDdate with the block's time zone id, and its id as adviceId.
                    hashdata[pair]?.let {
                        it.first?.let {
                            it.blokId?.let { amountListItem.blockId = it }
                            it.blockId?.let { amountListItem.blockId = it }
                            it.blockName?.let { amountListItem.title = it }
                            it.date?.let {
                                val voDate = Kt.DateUtils.Convert.getYMDdate(it, block.timezoneId)
                                amountListItem.date = voDate
                                amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                            }
                            it.id?.let {  amountListItem.adviceId = it}
                        }
                    }
                    // The item bean supplies the row's id, name and unit, plus the entry's dosage,
                    // unit, weeklyTotalUnit, N/P/K and density. Null bean fields leave earlier
                    // values in place, except n, p, k and the density fields, which are copied as
                    // they are, nulls included.
                    hashdata[pair]?.let {
                        it.second?.let {
                            it.fertilizerId?.let { ferWeekItem.fertilizerId = it }
                            it.fertilizerName?.let { ferWeekItem.fertilizerName = it }
                            it.dosage?.let { amountListItem.value = it }
                            it.unit?.let {
                                ferWeekItem.unit = it
                                amountListItem.unit = it
                                amountListItem.weeklyTotalUnit = it
                            }
                            amountListItem.n = it.n
                            amountListItem.p = it.p
                            amountListItem.k = it.k
                            amountListItem.densityValue = it.densityValue
                            amountListItem.densityUnit = it.densityUnit
                        }
                    }

                    // Every entry gets the descriptor of the first weather mark in the response,
                    // or an empty string when there is none.
                    amountListItem.weather = fertilizerBean.weatherMarkDTOList?.firstOrNull()?.weatherDescriptor?:""
                    ferWeekItem.fertilizerItem?.add(amountListItem)
                }

                //リストで編成
                recodeList.map {ferWeekItem ->
                    blockSet.map { pair ->
                        val ferrAmountListItem = ferWeekItem.fertilizerItem?.firstOrNull{it.blockId == pair.first}
                        // Padding pass over every row and every block in blockSet. The block
                        // passed to exThan builds a placeholder for block pair.first, using the
                        // block name, the requested dateString, the row's unit, the shared weather
                        // and no dosage. Whether it runs is decided by exThan on the isNull()
                        // result of this lookup.
                        ferrAmountListItem.isNull().exThan {
                            val amountListItem = FertilizerAmountListItem()
                            amountListItem.blockId = pair.first
                            amountListItem.title = pair.second
                            val voDate = Kt.DateUtils.Convert.getYMDdate(dateString, block.timezoneId)
                            amountListItem.date = voDate
                            amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                            amountListItem.unit = ferWeekItem.unit
                            amountListItem.weather = fertilizerBean.weatherMarkDTOList?.firstOrNull()?.weatherDescriptor?:""
                            ferWeekItem.fertilizerItem?.add(amountListItem)
                        }
                    }
                }
                result.adviceRecodeList = recodeList
                // blockList holds one entry per pair in blockSet, with the block id, name,
                // requested date and weather but no fertilizer data.
                result.blockList = blockSet.map {
                    val amountListItem = FertilizerAmountListItem()
                    amountListItem.blockId = it.first
                    amountListItem.title = it.second
                    val voDate = Kt.DateUtils.Convert.getYMDdate(dateString, block.timezoneId)
                    amountListItem.date = voDate
                    amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                    amountListItem.weather = fertilizerBean.weatherMarkDTOList?.firstOrNull()?.weatherDescriptor?:""
                    amountListItem
                }

                result.npk = FertilizerComposition()
                // These totals come from npkAdvTotalMapOfBlocks, which uses the same "N"/"P"/"K"
                // keys.
                result.npk?.n = fertilizerBean.npkAdvTotalMapOfBlocks?.get("N")?.toString()
                result.npk?.p = fertilizerBean.npkAdvTotalMapOfBlocks?.get("P")?.toString()
                result.npk?.k = fertilizerBean.npkAdvTotalMapOfBlocks?.get("K")?.toString()


                callback.invoke(result)
            }

            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                if (!isSuccess) {
                    callback.invoke(null)
                    return
                }
            }
        })
    }

    //Recodeの施肥APIを呼び出すする
    fun callRecodeAPI(context: Context, block: Block, weekIndex: Int, callback: (FertilizerResult?) -> Unit) {

        val d :String = if(weekIndex == 0) {""}else{(-weekIndex).toString()}
        CropAPIUtils.requestRecodeFertilizer(block.id, d, object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                // Uses the same week-offset encoding and first-bean rule as callAdviceAPI.
                val alldatas: List<NextFertilizerBean> = data as List<NextFertilizerBean>
                val fertilizerBean = alldatas.firstOrNull()
                if (fertilizerBean == null) {
                    callback.invoke(null)
                    return
                }

                val range = DateTime(Date(), block.timezoneId).getRangeDateListByWeekIndex(weekIndex)
                val rangeDateList = range.map {
                    RangeDateTime.Calculator(it)
                }
                val result = FertilizerResult()
                val recodeList: ArrayList<FertilizerWeekListItem> = ArrayList() //一週間の施肥recodeリスト
                // Within each range, advice entries are processed before record entries. This lets
                // record dosages attach to advice items already placed in this range; reversing
                // the order would split them into separate items.
                for (rangeCal in rangeDateList) {
                    fertilizerBean.ferAdvVoList?.map { item ->
                        val voDate = Kt.DateUtils.dateFormat(item.date, block.timezoneId)!!
                        if (rangeCal.isInRange(voDate)) {
                            item.infos?.map {
                                val amountListItem = FertilizerAmountListItem()
                                amountListItem.title = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), rangeCal.range.startDate, block.timezoneId)
                                amountListItem.date = rangeCal.range.startDate
                                amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(rangeCal.range.startDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                                amountListItem.value = it.dosage
                                amountListItem.unit = it.unit
                                amountListItem.adviceId = item.id

                                var isNotContainedsourceList = true
                                recodeList.map { weekItem ->
                                    if(weekItem.fertilizerId == it.fertilizerId){
                                        weekItem.fertilizerItem?.add(amountListItem)
                                        isNotContainedsourceList = false

                                    }
                                }
                                if (isNotContainedsourceList){
                                    val fetilizerWeekListItem = FertilizerWeekListItem()
                                    fetilizerWeekListItem.fertilizerId = it.fertilizerId
                                    fetilizerWeekListItem.fertilizerName = it.fertilizerName
                                    fetilizerWeekListItem.fertilizerItem = ArrayList()
                                    fetilizerWeekListItem.fertilizerItem?.add(amountListItem)
                                    recodeList.add(fetilizerWeekListItem)
                                }
                            }
                        }
                    }
                    // Record pass: an actual-fertilizing info for a fertilizer that already has a
                    // row is merged into that row, and otherwise a new row holding only the record
                    // is created.
                    fertilizerBean.ferActVoList?.map { item ->
                        val voDate = Kt.DateUtils.dateFormat(item.date, block.timezoneId)!!
                        if (rangeCal.isInRange(voDate)) {
                            item.infos?.map {
                                var isNotContainedsourceList = true
                                recodeList.map { weekItem ->
                                    if(weekItem.fertilizerId == it.fertilizerId){
                                        isNotContainedsourceList = false
                                        // isNewItem tracks whether any item of this row falls in
                                        // the current range. Every such item gets recodeValue and
                                        // recodeId, so a later record info in the same range
                                        // overwrites an earlier one.
                                        var isNewItem = true
                                        // The !! relies on every item in the week flows having a
                                        // date, which holds because each one is dated with its
                                        // range start above.
                                        weekItem.fertilizerItem?.map {fertilizerAmount ->
                                            if(rangeCal.isInRange(fertilizerAmount.date!!)) {
                                                //想定の範囲
                                                fertilizerAmount.recodeValue = it.dosage
                                                fertilizerAmount.recodeId = item.id
                                                isNewItem = false
                                            }
                                        }
                                        // When no item of this fertilizer lies in the range, a
                                        // record-only entry is added with recodeValue set and
                                        // value left null.
                                        if(isNewItem) {
                                            //一致なし、新規を追加
                                            val newAmountListItem = FertilizerAmountListItem()
                                            newAmountListItem.title = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), rangeCal.range.startDate, block.timezoneId)
                                            newAmountListItem.date = rangeCal.range.startDate
                                            newAmountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(rangeCal.range.startDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                                            newAmountListItem.recodeValue = it.dosage
                                            newAmountListItem.unit = it.unit
                                            newAmountListItem.recodeId = item.id
                                            weekItem.fertilizerItem?.add(newAmountListItem)
                                        }
                                    }
                                }
                                // A fertilizer with records but no advice in this week gets its
                                // own row, named from this record info.
                                if (isNotContainedsourceList){
                                    val amountListItem = FertilizerAmountListItem()
                                    amountListItem.title = Kt.DateUtils.Convert.cnvDateObjectToShowIrrigationAdvice(BaseApplication.getContext(), rangeCal.range.startDate, block.timezoneId)
                                    amountListItem.date = rangeCal.range.startDate
                                    amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(rangeCal.range.startDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                                    amountListItem.recodeValue = it.dosage
                                    amountListItem.unit = it.unit
                                    amountListItem.recodeId = item.id
                                    val fetilizerWeekListItem = FertilizerWeekListItem()
                                    fetilizerWeekListItem.fertilizerId = it.fertilizerId
                                    fetilizerWeekListItem.fertilizerName = it.fertilizerName
                                    fetilizerWeekListItem.fertilizerItem = ArrayList()
                                    fetilizerWeekListItem.fertilizerItem?.add(amountListItem)
                                    recodeList.add(fetilizerWeekListItem)
                                }
                            }
                        }
                    }
                }
                result.adviceRecodeList = recodeList
                result.npk = FertilizerComposition()
                // Totals come from npkRecordTotalMap, so they reflect recorded amounts rather than
                // advised ones.
                result.npk?.n = fertilizerBean.npkRecordTotalMap?.get("N")?.toString()
                result.npk?.p = fertilizerBean.npkRecordTotalMap?.get("P")?.toString()
                result.npk?.k = fertilizerBean.npkRecordTotalMap?.get("K")?.toString()
                callback.invoke(result)
            }

            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                if (!isSuccess) {
                    callback.invoke(null)
                    return
                }
            }
        })
    }

    //AI推奨のAPIを呼び出すする
    fun callFieldRecodeAPI(context: Context, block: Block, dateString: String, callback: (FertilizerResult?) -> Unit) {

        // Record counterpart of callFieldAdviceAPI: fetches actual and advised entries for the
        // plan and date, and merges both into one entry per (fertilizer, block).
        AIRecommendController.getFertilizerActInfo(block.planId, dateString, object : SimpleCallback(context, true) {
            override fun doSuccess(tag: String, data: Any) {
                super.doSuccess(tag, data)
                val fertilizerBean = data as AIRecommendFertilizerBean

                val result = FertilizerResult()                                 //メイン結果

                // Records and advice are held in separate maps under the same key, so one entry
                // can carry both recodeValue and value. targetsSet and blockSet collect keys from
                // both lists, so a fertilizer that was only advised or only recorded still gets an
                // entry.
                val hashRecodedata = HashMap<Pair<String?,String?>,Pair<FertilizerParentBean, FertilizerItemBean>>()
                val hashAdvicedata = HashMap<Pair<String?,String?>,Pair<FertilizerParentBean, FertilizerItemBean>>()
                val targetsSet = HashSet<Pair<String?,String?>>()
                val blockSet = HashSet<Pair<String?,String?>>()
                fertilizerBean.ferActList?.map {item ->

                    val blockid0 = if(item.blockId != null)  item.blockId else item.blokId

                    blockSet.add(Pair(blockid0,item.blockName))
                    item.infos?.map {result ->
                        val blockid = if(item.blockId != null)  item.blockId else item.blokId

                        targetsSet.add(Pair(result.fertilizerId,blockid))
                        hashRecodedata[Pair(result.fertilizerId,blockid)] = Pair(item, result)
                    }
                }
                // Advice entries are read after records. A block seen in both lists adds one pair
                // to blockSet only when its id and name agree.
                fertilizerBean.ferAdvList?.map {item ->

                    val blockid0 = if(item.blockId != null)  item.blockId else item.blokId
                    blockSet.add(Pair(blockid0,item.blockName))
                    item.infos?.map {result ->
                        val blockid = if(item.blockId != null)  item.blockId else item.blokId
                        targetsSet.add(Pair(result.fertilizerId,blockid))
                        hashAdvicedata[Pair(result.fertilizerId,blockid)] = Pair(item, result)
                    }
                }
                val recodeList: ArrayList<FertilizerWeekListItem> = ArrayList() //施肥リスト
                targetsSet.map {pair ->
                    var ferWeekItem = recodeList.firstOrNull{it.fertilizerId == pair.first}
                    if(ferWeekItem == null) {
                        ferWeekItem = FertilizerWeekListItem()
                        ferWeekItem.fertilizerItem = ArrayList()
                        recodeList.add(ferWeekItem)
                    }
                    val amountListItem = FertilizerAmountListItem()
                    // Record data is applied first, and recodeId and recodeValue come only from
                    // the record side.
                    hashRecodedata[pair]?.let {
                        it.first?.let {
                            it.blokId?.let { amountListItem.blockId = it }
                            it.blockId?.let { amountListItem.blockId = it }
                            it.blockName?.let { amountListItem.title = it }
                            it.date?.let {
                                val voDate = Kt.DateUtils.Convert.getYMDdate(it, block.timezoneId)
                                amountListItem.date = voDate
                                amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                            }
                            it.id?.let {  amountListItem.recodeId = it}
                        }
                    }
                    hashRecodedata[pair]?.let {
                        it.second?.let {
                            it.fertilizerId?.let { ferWeekItem.fertilizerId = it }
                            it.fertilizerName?.let { ferWeekItem.fertilizerName = it }
                            it.dosage?.let { amountListItem.recodeValue = it }
                            it.unit?.let {
                                ferWeekItem.unit = it
                                amountListItem.unit = it
                            }
                        }
                    }
                    //施肥推奨
                    hashAdvicedata[pair]?.let {
                        // The advice parent sets adviceId. When advice exists for the same key,
                        // its block id, title and date overwrite the record's, and its unit
                        // likewise replaces the record unit below.
                        it.first?.let {
                            it.blokId?.let { amountListItem.blockId = it }
                            it.blockId?.let { amountListItem.blockId = it }
                            it.blockName?.let { amountListItem.title = it }
                            it.date?.let {
                                val voDate = Kt.DateUtils.Convert.getYMDdate(it, block.timezoneId)
                                amountListItem.date = voDate
                                amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                            }
                            it.id?.let {  amountListItem.adviceId = it}
                        }
                    }
                    hashAdvicedata[pair]?.let {
                        it.second?.let {
                            it.fertilizerId?.let { ferWeekItem.fertilizerId = it }
                            it.fertilizerName?.let { ferWeekItem.fertilizerName = it }
                            it.dosage?.let { amountListItem.value = it }
                            it.unit?.let {
                                ferWeekItem.unit = it
                                amountListItem.unit = it
                            }
                        }
                    }
                    // Unlike callFieldAdviceAPI, this flow copies no N/P/K, density or
                    // weeklyTotalUnit onto entries.
                    amountListItem.weather = fertilizerBean.weatherMarkDTOList?.firstOrNull()?.weatherDescriptor?:""
                    ferWeekItem.fertilizerItem?.add(amountListItem)
                }

                //リストで編成
                recodeList.map {ferWeekItem ->
                    blockSet.map { pair ->
                        val ferrAmountListItem = ferWeekItem.fertilizerItem?.firstOrNull{it.blockId == pair.first}
                        // Runs the same per-block padding pass as callFieldAdviceAPI, here over
                        // blocks gathered from both lists.
                        ferrAmountListItem.isNull().exThan {
                            val amountListItem = FertilizerAmountListItem()
                            amountListItem.blockId = pair.first
                            amountListItem.title = pair.second
                            val voDate = Kt.DateUtils.Convert.getYMDdate(dateString, block.timezoneId)
                            amountListItem.date = voDate
                            amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                            amountListItem.unit = ferWeekItem.unit
                            amountListItem.weather = fertilizerBean.weatherMarkDTOList?.firstOrNull()?.weatherDescriptor?:""
                            ferWeekItem.fertilizerItem?.add(amountListItem)
                        }
                    }
                }
                result.adviceRecodeList = recodeList

                // As in the advice flow, blockList holds one header-like entry per block pair,
                // with no dosage.
                result.blockList = blockSet.map {
                    val amountListItem = FertilizerAmountListItem()
                    amountListItem.blockId = it.first
                    amountListItem.title = it.second
                    val voDate = Kt.DateUtils.Convert.getYMDdate(dateString, block.timezoneId)
                    amountListItem.date = voDate
                    amountListItem.dateYMDString = Kt.DateUtils.dateFormatWithSDF(voDate,"yyyyMMdd",TimeZone.getTimeZone(block.timezoneId))
                    amountListItem.weather = fertilizerBean.weatherMarkDTOList?.firstOrNull()?.weatherDescriptor?:""
                    amountListItem
                }

                result.npk = FertilizerComposition()
                // Totals come from npkActTotalMapOfBlocks, the recorded totals for the plan's
                // blocks.
                result.npk?.n = fertilizerBean.npkActTotalMapOfBlocks?.get("N")?.toString()
                result.npk?.p = fertilizerBean.npkActTotalMapOfBlocks?.get("P")?.toString()
                result.npk?.k = fertilizerBean.npkActTotalMapOfBlocks?.get("K")?.toString()

                callback.invoke(result)
            }

            override fun onFinish(isSuccess: Boolean) {
                super.onFinish(isSuccess)
                if (!isSuccess) {
                    callback.invoke(null)
                    return
                }
            }
        })
    }

    /**
     * Debug helper that logs, under tag "showtest", the row id and name, then each entry's block,
     * title, advice id and value, and record id and value. None of the methods here call it.
     */
    fun show (test : FertilizerWeekListItem) {
        Log.d("showtest","fertilizerId:"+test.fertilizerId )
        Log.d("showtest","fertilizerName:"+test.fertilizerName )

        test.fertilizerItem?.map {fertilizerItemTest ->
            Log.d("showtest","fertilizerItem.blockId:"+fertilizerItemTest.blockId )
            Log.d("showtest","fertilizerItem.title:"+fertilizerItemTest.title )
            Log.d("showtest","fertilizerItem.adviceId:"+fertilizerItemTest.adviceId )
            Log.d("showtest","fertilizerItem.value:"+fertilizerItemTest.value )
            Log.d("showtest","fertilizerItem.recodeId:"+fertilizerItemTest.recodeId )
            Log.d("showtest","fertilizerItem.recodeValue:"+fertilizerItemTest.recodeValue )
        }
    }

    /**
     * Every callback path fills this result: rows grouped by fertilizer, N/P/K totals and, in the
     * two field flows only, a per-block list.
     */
    class FertilizerResult() {
        var adviceRecodeList: ArrayList<FertilizerWeekListItem>? = null
        var npk: FertilizerComposition? = null
        var blockList: List<FertilizerAmountListItem>? = null
        /**
         * Makes a deep copy of the rows and of npk. blockList is not copied, so the clone's
         * blockList is null.
         */
        fun clone(): FertilizerResult {
            val clone = FertilizerResult()
            val adviceRecodeList = ArrayList<FertilizerWeekListItem>()
            this.adviceRecodeList?.map { adviceRecodeList.add(it.clone()) }
            clone.adviceRecodeList = adviceRecodeList
            clone.npk = npk?.clone()
            return clone
        }

    }
    /**
     * Holds the N, P and K totals as strings produced by toString on the response map values, or
     * null when a key is absent.
     */
    class FertilizerComposition(){
        var n: String? = null
        var p: String? = null
        var k: String? = null
        fun clone(): FertilizerComposition {
            val npk = FertilizerComposition()
            npk.n = n
            npk.p = p
            npk.k = k
            return npk
        }
    }
    /**
     * One row per fertilizer id; fertilizerItem holds its dated or per-block amount entries.
     * weeklyTotal, weeklyTotalUnit and isUpdate are never set by the methods here.
     */
    class FertilizerWeekListItem() {
        var fertilizerName: String? = null
        var fertilizerId: String? = null
        var fertilizerItem: ArrayList<FertilizerAmountListItem>? = null
        var weeklyTotal: String? = null
        var unit : String? = null
        var weeklyTotalUnit: String? = null
        var isUpdate: Boolean = false
        /**
         * Copies the name, id, weeklyTotal and a deep copy of the entries. unit, weeklyTotalUnit
         * and isUpdate return to their defaults: null, null and false.
         */
        fun clone(): FertilizerWeekListItem {
            val clone = FertilizerWeekListItem()
            clone.fertilizerName = fertilizerName
            clone.fertilizerId = fertilizerId
            val fertilizerItem = ArrayList<FertilizerAmountListItem>()
            this.fertilizerItem?.map { fertilizerItem.add(it.clone()) }
            clone.fertilizerItem = fertilizerItem
            clone.weeklyTotal = weeklyTotal
            return clone
        }

    }
    /**
     * One amount cell: value and adviceId describe advice, while recodeValue and recodeId describe
     * the record. title is a date label in the weekly flows and a block name in the field flows.
     */
    class FertilizerAmountListItem() {
        var title : String? = null
        var date: Date? = null
        var dateYMDString : String? = null
        var weather : String? = null
        var value: String? = null
        var recodeValue: String? = null
        var unit : String? = null
        var adviceId: String?  = null
        var recodeId: String?  = null
        var blockId: String?  = null
        var n: String? = null
        var p: String? = null
        var k: String? = null
        var weeklyTotalUnit: String? = null
        var densityValue: Double? = null
        var densityUnit: String? = null

        /**
         * Copies only the label, date, weather, dosage, unit and id fields; n, p, k,
         * weeklyTotalUnit, densityValue and densityUnit stay null. The Date object is shared by
         * reference, so mutating it affects both copies.
         */
        fun clone(): FertilizerAmountListItem {
            val clone = FertilizerAmountListItem()
            clone.title = title
            clone.date = date
            clone.dateYMDString = dateYMDString
            clone.weather = weather
            clone.value = value
            clone.recodeValue = recodeValue
            clone.unit = unit
            clone.adviceId = adviceId
            clone.recodeId = recodeId
            clone.blockId = blockId
            return clone
        }
    }
    /**
     * Entry of the fertilizer list built by callListAPI; isRegistered, value and densityUnit are
     * not set there.
     */
    class FertilizerListItem() {
        var id : String? = null
        var name : String? = null
        var unit: String? = null
        var n: String? = null
        var p: String? = null
        var k: String? = null
        var density: Double? = null
        var densityUnit: String? = null
        var isRegistered: Boolean? = null
        var value: Double? = null

        /**
         * Copies every field except densityUnit, which stays null in the clone.
         */
        fun clone(): FertilizerListItem {
            val clone = FertilizerListItem()
            clone.id = id
            clone.unit = unit
            clone.name = name
            clone.n = n
            clone.p = p
            clone.k = k
            clone.density = density
            clone.isRegistered = isRegistered
            clone.value = value
            return clone
        }
    }

}
