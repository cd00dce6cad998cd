/*
 * Lists groups of summary tiles, where each row holds its own vertical RecyclerView fed by a new
 * SummaryTileAdapter built from that group's tile data. A drag handle appears only while the
 * owning SummaryFragment is in user sort mode, and pressing it passes the holder to
 * parent.startDragging.
 */
package jp.co.calronix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.calronix.android.R
import jp.co.calronix.android.datafilter.SummaryTileGroup
import jp.co.calronix.android.fragment.SummaryFragment
import jp.co.calronix.android.network.bean.block.Block

class SummaryGroupAdapter(
    val context: Context,
    val block: Block,
    val parent: SummaryFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var groupList:List<SummaryTileGroup> = arrayListOf()
    private val items = arrayListOf<SummaryTileAdapter>()

    /**
     * Replaces the group list without notifying, so the caller has to trigger the refresh.
     */
    fun setGroup( _groupList:List<SummaryTileGroup>){
        groupList = _groupList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_nest_recycler, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        // Cleared on every bind, so items holds only the adapter of the row bound most recently.
        items.clear()
        // A new tile adapter is built for each bind, so a recycled row never shows the tiles of
        // its previous group.
        val _adapter = SummaryTileAdapter(context, block)
        _adapter.setTileData(groupList[position])
        items.add(_adapter)
        holder.nestRecyclerView.adapter = _adapter

        if (parent.isUserSortedMode) {
            holder.dragButton.visibility = View.VISIBLE
            // The drag starts on ACTION_DOWN, and returning true consumes every touch event on the
            // handle.
            holder.dragButton.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    parent.startDragging(holder)
                }
                true
            }
        } else {
            holder.dragButton.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    /**
     * Declared inner so it can use the adapter's context; the layout manager is set once here, so
     * each bind only swaps the adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nestRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        val dragButton: View = itemView.findViewById(R.id.dragButton)

        init {
            nestRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }
}
