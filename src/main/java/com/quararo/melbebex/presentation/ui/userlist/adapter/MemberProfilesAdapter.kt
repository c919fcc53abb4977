/*
 * Displays paged member profiles in a RecyclerView. Each holder inflates the user-info binding
 * once. On bind it shows the username, loads the avatar into a stroked circle with a no-profile
 * fallback, and shows a marker when isAvatarMask() is true. DiffUtil decides which rows change
 * between page sets.
 */
package com.quararo.melbebex.presentation.ui.userlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quararo.melbebex.domain.model.MemberProfilesUIModel
import app.melbebex.binding.ItemMelbebexUserInfoBinding
import app.ext.loadImage
import app.res.ids.ColorRes
import app.res.ids.DrawableRes

internal class MemberProfilesAdapter :
    PagingDataAdapter<MemberProfilesUIModel, RecyclerView.ViewHolder>(diffCallback = DIFF_CALLBACK) {

    inner class MemberProfileViewHolder(private val binding: ItemMelbebexUserInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MemberProfilesUIModel) {
            binding.run {
                username.text = item.username
                avatar.loadImage(
                    url = item.profileImageUri,
                    placeholder = DrawableRes.ic_no_profile,
                    errorImage = DrawableRes.ic_no_profile,
                    whiteCircleStroke = true,
                    strokeColorRes = ColorRes.clr_9E9E9E
                )
                notApprovedImage.visibility =
                    if (item.isAvatarMask()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MemberProfileViewHolder.
        bindMemberProfile(holder as MemberProfileViewHolder, position)
    }

    fun bindMemberProfile(holder: MemberProfileViewHolder, position: Int) {
        // getItem returns null for a placeholder position, and the holder is then left as it was.
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MemberProfileViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MemberProfileViewHolder(
            binding = ItemMelbebexUserInfoBinding.inflate(
                layoutInflater, parent, false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MemberProfilesUIModel>() {
            override fun areItemsTheSame(
                oldItem: MemberProfilesUIModel,
                newItem: MemberProfilesUIModel,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MemberProfilesUIModel,
                newItem: MemberProfilesUIModel,
            ): Boolean = oldItem.username == newItem.username
        }
    }
}
