/*
 * Collects every descendant of a view group that is an instance of the given class, depth-first,
 * listing a nested group's matches before the group itself.
 */
package app.ui.helper

import android.view.View
import android.view.ViewGroup

fun <T: View> ViewGroup.findChildrenOfType(tClass: Class<T>): List<T> {
    val resultList = mutableListOf<T>()

    for (i in 0 until childCount) {
        val child = getChildAt(i)

        if (child is ViewGroup) {
            resultList.addAll(child.findChildrenOfType(tClass))
        }

        if (tClass.isInstance(child)) {
            resultList.add(tClass.cast(child))
        }
    }

    return resultList.toList()
}
