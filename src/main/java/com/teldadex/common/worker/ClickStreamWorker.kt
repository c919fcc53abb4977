/*
 * Uploads stored click events as one batch in a background job. It reads a snapshot of the events,
 * wraps them in one request and sends it. Those events are deleted only when the send reports
 * success; otherwise the job asks for a retry, and a thrown exception fails the run.
 */
package com.teldadex.common.worker

import android.content.Context
import analytics.model.toClickEvent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.analytics.ClickStreamRepository
import com.garnofen.analytics.domain.model.ClickStreamData
import com.garnofen.analytics.domain.model.ClickStreamRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class ClickStreamWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val repository: ClickStreamRepository
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val events =
                repository.getAllEvents().first()
            // The ids come from this snapshot, so the delete below removes only the events that
            // were sent.
            val eventIds = events.map { it.id }
            if (events.isEmpty()) {
                return@withContext Result.success()
            }


            val clickEvents = events.map { it.toClickEvent() }.toMutableList()
            // A missing member id is sent as 0.
            val request = ClickStreamRequest(
                1,
                ClickStreamData(
                    repository.getMemberId() ?: 0,
                    51,
                    clickEvents,
                )
            )

            val isSuccess = repository.sendRequest(request)

            if (isSuccess) {
                repository.deleteEvents(eventIds)
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object
}
