package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.obrovo.app_icon.databinding.ItemAppIconBinding

/**
 * The app grid: one cell (layout m) an app, its icon over its name; a tap hands the app to
 * [onClick].
 */
class AppAdapter(
    private val onClick: (AppUtils.AppInfo) -> Unit
) : RecyclerView.Adapter<AppAdapter.AppHolder>() {

    // A copy: the caller may change the list it handed over later.
    private val apps = mutableListOf<AppUtils.AppInfo>()

    class AppHolder(val binding: ItemAppIconBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<AppUtils.AppInfo>) {
        apps.clear()
        apps.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder =
        AppHolder(ItemAppIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        val app = apps[position]
        holder.binding.iconImage.setImageDrawable(app.icon)
        holder.binding.nameText.text = app.name
        holder.binding.root.setOnClickListener { onClick(app) }
    }
}
