/*
 * Connects a SearchView to a per-keystroke callback and sets HTML text on a TextView, split by API
 * level.
 */
package app.ext

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.appcompat.widget.SearchView

fun SearchView.setOnQueryChange(query: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(q: String): Boolean {
            query(q)
            // Returning false leaves the SearchView's default handling in place; submits are not
            // reported.
            return false
        }

        override fun onQueryTextSubmit(q: String): Boolean {
            return false
        }

    })
}

fun TextView.setHtmlText(text: String?) {
    // Null or empty input clears the text; FROM_HTML_MODE_LEGACY is 0, so the combined flags equal
    // COMPACT.
    this.text =
        if (text.isNullOrEmpty()) ""
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text) // Support below API level 24
        }
}
