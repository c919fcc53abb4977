package app.di3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.teldadex.common.datastore.ClicStreamResources
import com.teldadex.common.datastore.ClickStreamEventSerializer

/**
 * Opens the click-stream event store, one file in the app's data-store folder. The provider that
 * calls it is a singleton, so the file is opened once per process.
 */
class ResultTriple {

    fun createDataStore(
        context: Context,
        serializer: ClickStreamEventSerializer
    ): DataStore<ClicStreamResources.ClickStreamStore> =
        DataStoreFactory.create(serializer = serializer, produceFile = { context.dataStoreFile("click_stream_events.pb") })

    companion object {
        @JvmField
        val factory = ResultTriple()
    }
}
