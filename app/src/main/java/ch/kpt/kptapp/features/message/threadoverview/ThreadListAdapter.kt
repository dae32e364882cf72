package ch.kpt.kptapp.features.message.threadoverview

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.features.message.model.Thread

class ThreadListAdapter(private val context: Context, private val threads: MutableList<Thread>, private val viewModel: ThreadOverviewViewModel) : BaseAdapter() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_thread, parent, false)
        val title: TextView = view.findViewById(R.id.tv_thread_title)
        val subtitle: TextView = view.findViewById(R.id.tv_thread_subtitle)
        val thread = getItem(position)
        title.text = thread.subject
        subtitle.text = thread.lastUpdatedDate?.formatDate()
        if (thread.isRead == true) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                title.setTextAppearance(R.style.KPTThread)
            }
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                title.setTextAppearance(R.style.KPTThread_Unread)
            }
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.badge_unread_small, 0, 0, 0)
        }
        return view
    }

    override fun getItem(position: Int): Thread {
        return threads[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return threads.size
    }

    fun addThreads(threads: Collection<Thread>) {
        this.threads.addAll(threads)
    }

    fun clear() {
        threads.clear()
    }

    // Position of the thread with the given id, or null if it is not in the list
    fun indexOfThread(threadId: String?): Int? {
        if (threadId == null) return null
        for ((index, thread) in threads.withIndex()) {
            if (threadId == thread.id) return index
        }
        return null
    }
}
