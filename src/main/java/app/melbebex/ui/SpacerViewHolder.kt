/*
 * Wraps a transparent divider layout of the extended coupon as a list row that needs no binding.
 */
package app.melbebex.ui

import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemExtendedCouponTransparentDividerBinding

class SpacerViewHolder(binding: ItemExtendedCouponTransparentDividerBinding) : RecyclerView.ViewHolder(binding.root)
