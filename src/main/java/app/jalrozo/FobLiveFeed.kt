/*
 * Turns a socket bulletin into an RxJava stream. Subscribing to the Observable from
 * observeBulletin starts a listener on the socket connection state, and each CONNECTED state
 * subscribes to the topics built from the service and subscription IDs. parseMessage parses every
 * socket payload, and only fixed odd changes and scratched horse messages reach the emitter, as
 * their data. The two topic fields are shared instance state that each new subscription
 * overwrites. Disposing stops the state listener, and unsubscribeFob is a separate call.
 */
package app.jalrozo

import app.telleren.ConnectionState
import app.socket.SocketService
import app.socket.SocketStateSource
import com.teldadex.api.features.livescore.model.enumerations.MessageType
import com.teldadex.webapi.tjk2.socket.FobLiveMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class FobLiveFeed(
    private val socketService: SocketService,
    private val socketConnectionRepository: SocketStateSource,
) {
    private var topicV3: String = ""
    private var topic: String = ""

    // Yayına abone olan metot
    private fun subscribeToSocket(
        serviceID: Int,
        subscriptionID: Int,
        disposable: CompositeDisposable,
        emitter: ObservableEmitter<Any>
    ) {
        // For serviceID 3 and subscriptionID 7, these become TjkFobBulten_3_7_V3 and
        // TjkFobBulten_3_7.
        topicV3 = "TjkFobBulten_${serviceID}_${subscriptionID}_V3"
        topic = "TjkFobBulten_${serviceID}_${subscriptionID}"

        socketConnectionRepository.connectionState()
            .subscribe { state ->
                when (state) {
                    // Runs again on every CONNECTED emission, so a reconnect subscribes to the
                    // topics again; other states are ignored.
                    ConnectionState.CONNECTED -> {
                        // The callback reads only the first argument of each socket message, as
                        // the text of a JSON array.
                        socketService.subscribe(topicV3, topic) { os ->
                            val messageString = os[0].toString()
                            val message: FobLiveMessage? = parseMessage(messageString)

                            message?.run {
                                when (this.messageType) {
                                    MessageType.TJK_FIXED_ODD_CHANGES, MessageType.TJK_FOB_SCRATCH_HORSE -> {
                                        // Emits the message's data field, not the message itself.
                                        emitter.onNext(data)
                                    }
                                    else -> {
                                        // Diğer tiplerde bir şey yapılmayacak
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }.addTo(disposable)
    }

    // Socket mesajını parse eden metot
    private fun parseMessage(json: String): FobLiveMessage? {
        try {
            val gson = Gson()
            // The payload must be a JSON array; anything else throws, is logged below and ends in
            // null.
            val jsonArray = GsonInstrumentation.fromJson(gson, json, JsonArray::class.java)
            for (jsonElement in jsonArray) {
                // Returns the first element that parses to an accepted type, and later elements
                // are ignored.
                val message: FobLiveMessage? = GsonInstrumentation.fromJson(gson, jsonElement, FobLiveMessage::class.java)
                when(message){ //Yalnızca TJK_FIXED_ODD_CHANGES ve TJK_FOB_SCRATCH_HORSE tipindeki mesajları döndür
                    null -> {}
                    else -> {
                        if(message.messageType == MessageType.TJK_FIXED_ODD_CHANGES || message.messageType == MessageType.TJK_FOB_SCRATCH_HORSE){
                        return message
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Reached when the array is empty or holds no accepted message.
        return null
    }

    // Konuya abone olunmayı kaldıran metot
    fun unsubscribeFob(serviceID: Int, subscriptionID: Int) {
        // The topic name is built from the IDs, so pass the same IDs that were given to
        // observeBulletin.
        val topicName = "TjkFobBulten_${serviceID}_${subscriptionID}"
        socketService.unsubscribe(topicName)
    }

    // Konuyu gözlemleyen metot
    fun observeBulletin(serviceID: Int, subscriptionID: Int): Observable<Any> {
        val disposable = CompositeDisposable()
        return Observable.create<Any> { emitter ->
            subscribeToSocket(serviceID, subscriptionID, disposable, emitter)
        }.doOnDispose {
            // Clearing it ends the connection-state subscription, so later reconnects no longer
            // subscribe to the topics again.
            disposable.clear()
        }
    }
}
