/*
 * Shows subtitle languages as a single-choice checkbox list in a RecyclerView. On construction, it
 * finds the first row whose languageCode equals the selected language and stores that row as the
 * checked position. Binding then checks only that row. A row click moves the checked position,
 * rebinds both the old and the new row, and then passes the new position and its model to the
 * listener.
 */
package com.raldeto.ufsacademy.features.coursevideo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldeto.ufsacademy.R
import com.raldeto.ufsacademy.features.coursevideo.model.SubtitleItemModel

class SubtitleLanguageSelectorAdapter(
    selectedLanguage: String?, private val languagesModelList: List<SubtitleItemModel>,
    var subtitleChangeListener: SubtitleChangeListener
) :
    RecyclerView.Adapter<SubtitleLanguageSelectorAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is checked. It stays -1 when no languageCode equals
     * selectedLanguage, because indexOfFirst returns -1 when nothing matches.
     */
    private var lastCheckedPosition = -1

    interface SubtitleChangeListener {
        fun onSelectedLanguage(position: Int, subtitleItemModel: SubtitleItemModel)
    }

    init {
        lastCheckedPosition = languagesModelList.indexOfFirst { it.languageCode == selectedLanguage }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageInfo: SubtitleItemModel = languagesModelList[position]
        holder.languageName.text = languageInfo.languageName
        // Every row is set explicitly, so a recycled view that was checked before gets unchecked
        // unless it is the checked row.
        holder.chkBoxLanguage.isChecked = position == lastCheckedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subtitle_language, parent, false)
        return ViewHolder(mView)
    }

    override fun getItemCount(): Int {
        return languagesModelList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var chkBoxLanguage: CheckBox = v.findViewById<CheckBox>(R.id.chkBoxLanguage)!!
        var languageName: TextView = v.findViewById<TextView>(R.id.languageName)!!

        init {
            v.setOnClickListener {
                // The previous position is saved before it is overwritten, so both rows can be
                // rebound. For example, a move from row 2 to row 5 refreshes row 2 (now unchecked)
                // and row 5 (now checked).
                val copyOfLastCheckedPosition = lastCheckedPosition
                // bindingAdapterPosition can be NO_POSITION (-1) if the row is being removed, so
                // such clicks are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                lastCheckedPosition = bindingAdapterPosition

                notifyItemChanged(copyOfLastCheckedPosition);
                notifyItemChanged(lastCheckedPosition);
                // The listener is also called when the clicked row was already checked.
                subtitleChangeListener.onSelectedLanguage(
                    lastCheckedPosition,
                    languagesModelList[lastCheckedPosition]
                )
            }
        }
    }
}
