/*
 * Turns a list of nullable image URL strings into pager pages, one per entry. Each holder inflates
 * the image slider item layout and either loads its URL into the image or clears the image when
 * the entry is null.
 */
package com.teldadex.deposit.ui.bankscreenshots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageSliderItemBinding
import com.teldadex.common.ui.dialog.BasketSpinnerAdapter
import app.ext.loadImage
class ScreenshotsAdapter(
    private val imageList: List<String?>
) : RecyclerView.Adapter<ScreenshotsAdapter.ScreenshotViewHolder>() {
    override fun getItemCount(): Int = imageList.size

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        // Null URLs clear the image, so loadImage only ever gets a non-null string.
        imageList[position]?.let { holder.bindImage(it) } ?: holder.clearImage()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder {
        val binding = ImageSliderItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ScreenshotViewHolder(binding)
    }


    inner class ScreenshotViewHolder(private val binding: ImageSliderItemBinding) : BasketSpinnerAdapter.BasketItemViewHolder(binding.root) {
        fun bindImage(image: String) {
            binding.image.loadImage(image)
        }

        fun clearImage() {
            // Needed because holders are reused: without clearing, a null entry would show the
            // image bound to that holder earlier.
            binding.image.setImageDrawable(null)
        }
    }
}
