/*
 * Packs three bulletin integers into an internal-action Intent and reads them back. Both builders
 * start from createBaseIntent, store talmetra, running and type under the companion keys, add
 * single-top and set the data URI to the bulletin redirection target. parseBulletinParams reads
 * the same keys, so a key changed in the companion changes both sides at once.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bulletin.params.BulletinParams
import app.config2.RedirectionTarget

@Suppress("unused")
class BulletinDeepLinks {

    /**
     * The action is a custom string, not ACTION_VIEW. When a context is given, setPackage limits
     * resolution to this app's own components. With a null context no package is set.
     */
    private fun createBaseIntent(context: Context?): Intent {
        return Intent("VIEW_INTERNAL").apply {
            context?.let {
                setPackage(it.packageName)
            }
        }
    }

    /**
     * A missing extra reads as -1, so -1 in any field means the value was absent or was written as
     * -1.
     */
    fun parseBulletinParams(intent: Intent): BulletinParams {
        val talmetra: Int = intent.getIntExtra(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_TALMETRA, -1)
        val running: Int = intent.getIntExtra(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RUNNING, -1)
        val type: Int = intent.getIntExtra(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RACE_TYPE, -1)
        return BulletinParams(talmetra, running, type)
    }

    fun createBulletinIntent(
        context: Context?,
        talmetra: Int,
        running: Int,
        type: Int
    ): Intent {
        val bundle =
            Bundle().apply {
                putInt(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_TALMETRA, talmetra)
                putInt(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RUNNING, running)
                putInt(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RACE_TYPE, type)
            }
        val intent = createBaseIntent(context)
        intent.putExtras(bundle)
        // FLAG_ACTIVITY_SINGLE_TOP hands the intent to a target activity already on top of the
        // stack instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The data URI is the "teldadex" scheme followed by the redirection target's value.
        intent.data =
            Uri.parse("teldadex://${RedirectionTarget.INTERNAL_BULLETIN_REDIRECTION.value}")
        return intent
    }

    /**
     * Builds the same extras, flag and data URI as createBulletinIntent, written as one apply
     * chain.
     */
    fun createBulletinLaunchIntent(
        context: Context?,
        talmetra: Int,
        running: Int,
        type: Int
    ): Intent {
        val bundle =
            Bundle().apply {
                putInt(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_TALMETRA, talmetra)
                putInt(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RUNNING, running)
                putInt(INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RACE_TYPE, type)
            }
        return createBaseIntent(context).apply {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            data =
                Uri.parse("teldadex://${RedirectionTarget.INTERNAL_BULLETIN_REDIRECTION.value}")
        }
    }

    companion object {

        const val INTERNAL_DEEPLINK_PARAMETER_BULLETIN_TALMETRA: String = "internal_deeplink_parameter_bulletin_talmetra"

        const val INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RUNNING: String = "internal_deeplink_parameter_bulletin_running"

        const val INTERNAL_DEEPLINK_PARAMETER_BULLETIN_RACE_TYPE: String = "internal_deeplink_parameter_bulletin_race_type"
    }
}
