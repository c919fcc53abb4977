/*
 * Wraps a half-transparent divider layout as a list row that needs no data.
 */
package app.melbebex.ui

import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponHalfTransparentDividerBinding

class PlaceholderViewHolder(binding: CouponHalfTransparentDividerBinding) : RecyclerView.ViewHolder(binding.root)
