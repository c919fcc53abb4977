/*
 * Builds a drawable that shows a row of gold or silver cup icons, with the cup count derived from
 * a badge number, and caches one drawable per badge value. getCupBadge looks in the cache and
 * calls createCupBadge only on a miss. createCupBadge copies the cup bitmap, draws it repeatedly
 * side by side with a margin from a dimension resource, and wraps the result. A null result is not
 * cached, so a failed build is retried on the next call.
 */
package com.teldadex.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import resources.DrawableLoader
import res.DialogTags
import app.res.ids.DrawableRes
import java.util.HashMap

object CupBadgeProvider {
    /**
     * Created on the first getCupBadge call and never cleared here; it holds one entry per
     * distinct badge value that built successfully.
     */
    private var badgeCache: HashMap<Int,BitmapDrawable>?=null
    private fun getCupList(badge:Int):Int{
        return badge % 10
    }

    private fun getSilverCupBadge(badge:Int):Int{
        return badge % 6
    }
    private fun getCupMargins(context: Context): Int {
        val dp=context.resources.getDimensionPixelSize(DialogTags.cup_margins)
        return dp
    }

    private fun totalCupWidth(width:Int,numberOfCups:Int,cupMargins:Int): Int {
        return (numberOfCups * width) + (numberOfCups - 1) * cupMargins
    }

    private fun createCupBadge(context: Context?, badge: Int): BitmapDrawable? {
        context ?: return null
        val res = context.resources ?: return null
        val cupMargins = getCupMargins(context)
        // Badges 6 to 10 use silver cups with a count of badge % 6 + 1, so 8 gives 3. Every other
        // badge uses gold cups with a count of badge % 10, so 3 gives 3 and 12 gives 2.
        val numberOfCups: Int
        val sourceBitmap: Bitmap?
        if (badge >= 6 && badge < 11) {
            val silverCupBadge = getSilverCupBadge(badge)
            numberOfCups = silverCupBadge + 1
            val silverBitmap = DrawableLoader.getDrawable(context, DrawableRes.ic_silver_cup)?.toBitmap()
            sourceBitmap = silverBitmap?.config?.let { silverBitmap.copy(it, true) }
        } else {
            numberOfCups = getCupList(badge)
            val goldBitmap = DrawableLoader.getDrawable(context, DrawableRes.ic_gold_cup)?.toBitmap()
            sourceBitmap = if (goldBitmap != null && goldBitmap.config != null)
                goldBitmap.copy(goldBitmap.config!!, true)
            else
                null
        }
        if(sourceBitmap==null)
            return null
        val bw = sourceBitmap.width
        val bh = sourceBitmap.height
        if(bw<=0)
            return null
        if(bh<=0)
            return null
        // With 40px cups, 3 cups and 8px margins this gives 120 + 16 = 136px. Zero cups make the
        // width zero or negative, so the method returns null.
        val totalWidth=totalCupWidth(bw,numberOfCups,cupMargins)
        if(totalWidth<=0)
            return null
        val newBitmap = Bitmap.createBitmap(
            totalWidth,
            bh, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(newBitmap)

        for (i in 0 until numberOfCups) {
            // Each cup starts one cup width plus one margin after the previous one, giving 0, 48
            // and 96 in the example above.
            val left = i * bw + i * cupMargins
            canvas.drawBitmap(sourceBitmap, left.toFloat(), 0F, null)
        }
        if(!sourceBitmap.isRecycled) {
            sourceBitmap.recycle()
        }
        return BitmapDrawable(res, newBitmap)
    }


    fun getCupBadge(context: Context, cupBadge: Int): BitmapDrawable? {
        if(badgeCache==null)
            badgeCache = HashMap()
        var badge=badgeCache?.get(cupBadge)
        if (badge == null) {
            badge = createCupBadge(context,cupBadge)
            badge?.let {d ->
                badgeCache?.put(cupBadge,d)
            }
        }
        return badge
    }
}
