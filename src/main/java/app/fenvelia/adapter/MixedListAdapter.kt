/*
 * A RecyclerView adapter for a login-info list with mixed item types. getItemViewType maps each
 * item to a code from 1 to 5, and onCreateViewHolder maps that code to a holder and its binding.
 * onBindViewHolder passes every bind to bindHolder, which fills in only title strings and login
 * info models. The other holders show their layout as inflated. setItems replaces the whole list
 * and redraws everything.
 */
package app.fenvelia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.login2.LoginInfoStatus
import app.ui.binding.LoginInfoEmptyBinding
import app.ui.binding.LoginInfoFullDateRowBinding
import app.ui.binding.LoginInfoMessageBinding
import app.ui.binding.LoginInfoTitleBinding
import com.teldadex.api.features.member.model.DefaultLoginInfoModel
import com.teldadex.api.features.member.model.EmptyLoginInfoModel
import com.teldadex.api.features.member.model.LoginInfoModel

/**
 * The adapter owns this list. It changes only through setItems, which clears it and refills it in
 * place.
 */
class MixedListAdapter(private val items: ArrayList<Any> = arrayListOf()) : RecyclerView.Adapter<MixedListAdapter.BaseViewHolder>() {

  companion object {}

  // --- Functions ---
  //region override fun getItemCount(): Int
  override fun getItemCount(): Int {
    return items.size
  }
  //endregion

  //region override fun getItemViewType(position: Int): Int
  override fun getItemViewType(position: Int): Int {
    // 1: message, 2: title, 3 and 4: login info rows, 5: empty row
    return when {
      // The message marker is checked before the String test, so it is matched by equality before
      // any title check.
      items[position] == LoginInfoStatus.LOGIN_INFO_MESSAGE -> 1
      // Any other String is treated as a title.
      items[position] is String -> 2
      items[position] is DefaultLoginInfoModel -> 3
      // Empty models get their own code but share the full-date row layout with code 3 in
      // onCreateViewHolder.
      items[position] is EmptyLoginInfoModel -> 4
      else -> 5
    }
  }
  //endregion

  //region BaseViewHolder implementation
  abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
  //endregion

  //region ListItemViewHolder Implementation
  class ListItemViewHolder(private val binding: LoginInfoEmptyBinding) : BaseViewHolder(binding.root)
  //endregion

  //region MessageViewHolder Implementation
  class MessageViewHolder(private val binding: LoginInfoTitleBinding) : BaseViewHolder(binding.root) {
    /**
     * Passes the string straight to the title binding.
     */
    fun bind(item: String) {
      binding.setTitle(item)
    }
  }
  //endregion

  //region BlankViewHolder Implementation
  class BlankViewHolder(private val binding: LoginInfoMessageBinding) : BaseViewHolder(binding.root)
  //endregion

  //region LoginInfoViewHolder Implementation
  class LoginInfoViewHolder(private val binding: LoginInfoFullDateRowBinding) : BaseViewHolder(binding.root) {
    fun bind(item: LoginInfoModel) {
      binding.setLoginInfo(item)
    }
  }
  //endregion

  //region fun bindHolder(holder: BaseViewHolder, position: Int)
  fun bindHolder(holder: BaseViewHolder, position: Int) {
    // Returns early when there are no items, so indexing into the list is skipped.
    if(items.isEmpty())
      return
    holder.let {
      val item: Any = items[position]
      // Holders for codes 1 and 5 match neither check and are left unbound.
      if (it is MessageViewHolder)
        it.bind(item as String)
      else if (it is LoginInfoViewHolder)
        it.bind(item as LoginInfoModel)
    }
  }
  //endregion

  //region override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Codes 3 and 4 both inflate the full-date row. Codes 1 and any unknown value use the message
    // layout.
    return when (viewType) {
      1 -> {
        BlankViewHolder(LoginInfoMessageBinding.inflate(layoutInflater, parent, false))
      }
      2 -> {
        MessageViewHolder(LoginInfoTitleBinding.inflate(layoutInflater, parent, false))
      }
      3 -> {
        LoginInfoViewHolder(LoginInfoFullDateRowBinding.inflate(layoutInflater, parent, false))
      }
      4 -> {
        LoginInfoViewHolder(LoginInfoFullDateRowBinding.inflate(layoutInflater, parent, false))
      }
      5 -> {
        ListItemViewHolder(LoginInfoEmptyBinding.inflate(layoutInflater, parent, false))
      }
      else -> {
        BlankViewHolder(LoginInfoMessageBinding.inflate(layoutInflater, parent, false))
      }
    }
  }
  //endregion

  //region setItems implementation
  fun setItems(list: ArrayList<Any>?) {
    // A null or empty list leaves the adapter empty.
    items.clear()
    if (!list.isNullOrEmpty()) items.addAll(list)
    // Redraws every row, because the whole list was swapped.
    notifyDataSetChanged()
  }
  //endregion

  //region override fun onBindViewHolder(holder: BaseViewHolder, position: Int)
  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    // All binding goes through bindHolder, which first checks for an empty list.
    bindHolder(holder, position)
  }
  //endregion

}
