/*
 * Displays paged member profiles in a RecyclerView, one row per member. Each row shows the
 * username and a circular profile image. A tap on a row passes that member's encryptedMemberId to
 * the listener registered with setOnItemClickListener. Diffing treats rows as the same item only
 * when the models are equal, and as the same content when usernames match.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.users.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel
import app.melbebex.binding.SearchUserBinding
import app.ext.loadImage
import app.res.ids.DrawableRes
import app.ext.setOnSafeClickListener
class MembersAdapter :
  PagingDataAdapter<MemberProfileListResponseUIModel, MembersAdapter.ViewHolder>(DIFF_CALLBACK) {

  /**
   * Null until a listener is set, and taps are ignored until then.
   */
  private var onItemClickListener: ((String) -> Unit?)? = null

  fun setOnItemClickListener(listener: ((String) -> Unit?)?) {
    onItemClickListener = listener
  }

  override fun onBindViewHolder(holder: MembersAdapter.ViewHolder, position: Int) {
    bindItem(holder, position)
  }

  /**
   * getItem returns null for placeholders, and then the holder is left as it was instead of being
   * rebound.
   */
  private fun bindItem(holder: ViewHolder, position: Int) {
    holder.bind(
      getItem(position) ?: return
    )
  }

  /**
   * attachToParent is false because RecyclerView adds the row view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      SearchUserBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ),
    )

  /**
   * Declared inner so its click handler can reach the adapter's listener field.
   */
  inner class ViewHolder(private val binding: SearchUserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MemberProfileListResponseUIModel) {
      with(binding) {
        tvUserName.text = item.username
        // The same drawable serves as placeholder and error image, so a missing or failed URL
        // looks identical.
        imgProfile.loadImage(
          url = item.profileImageUri,
          placeholder = DrawableRes.ic_no_profile,
          errorImage = DrawableRes.ic_no_profile,
          whiteCircleStroke = true
        )
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives the tap.
        root.setOnSafeClickListener {
          onItemClickListener?.invoke(item.encryptedMemberId)
        }
      }
    }
  }

  companion object {
    private val DIFF_CALLBACK =
      object : DiffUtil.ItemCallback<MemberProfileListResponseUIModel>() {

        override fun areItemsTheSame(
          oldItem: MemberProfileListResponseUIModel,
          newItem: MemberProfileListResponseUIModel,
        ): Boolean = oldItem == newItem

        // DiffUtil calls this only when areItemsTheSame returned true, which here means the two
        // models are already equal.
        override fun areContentsTheSame(
          oldItem: MemberProfileListResponseUIModel,
          newItem: MemberProfileListResponseUIModel,
        ): Boolean = oldItem.username == newItem.username
      }
  }
}
