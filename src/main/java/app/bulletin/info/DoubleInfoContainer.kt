/*
 * Cell that holds a title and two values, rendered by DoubleInfoView.
 */
package app.bulletin.info

class DoubleInfoContainer(
    val title: String,
    val value: String,
    val value2: String,
) : BaseInfoContainer()
