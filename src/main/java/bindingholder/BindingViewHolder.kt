/*
 * Wraps the responsibility-info footer binding as a RecyclerView holder whose item view is the
 * binding's root.
 */
package bindingholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ResponsibilityInfoFooterBinding

class BindingViewHolder(private val binding: ResponsibilityInfoFooterBinding): RecyclerView.ViewHolder(binding.root)
