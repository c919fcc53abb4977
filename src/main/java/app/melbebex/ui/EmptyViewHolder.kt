/*
 * Wraps a coupon divider layout as a list row that needs no binding.
 */
package app.melbebex.ui

import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponDividerBinding

class EmptyViewHolder(binding: CouponDividerBinding) : RecyclerView.ViewHolder(binding.root)
