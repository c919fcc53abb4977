/*
 * Backs a comment-writing screen: it submits a comment and loads one by ID through the repository,
 * then exposes the results as one-shot events. Both actions run on the injected dispatcher, get a
 * flow from the repository, and collect it in a nested coroutine. That coroutine's exception
 * handler turns any thrown error into a connection-error outcome. Observers read submitResult and
 * fetchResult, and each emitted outcome is posted as its own SingleEvent.
 */
package com.quararo.melbebex.presentation.ui.writecomment

import androidx.lifecycle.viewModelScope
import app.melbebex.MelbeBexUserSource
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.ext.SharedViewModel
import app.ext.SingleEvent
import com.quararo.melbebex.domain.model.AddCommentUIModel
import app.ext.setEventValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.network.AppNavigator
import app.result.Outcome
import timber.log.Timber

class MelbeBexWriteCommentViewModel(

    private val repository: MelbeBexUserSource,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator

) :  BaseViewModel() {


    /**
     * Read by submitComment as the second repository argument; the parameter of the same name
     * shadows it there, hence the qualified this reference.
     */
    var commentText: String = ""


    private val _submitResult = SharedViewModel<SingleEvent<Outcome<AddCommentUIModel>>>()
    val submitResult = _submitResult



    private val _fetchResult = SharedViewModel<SingleEvent<Outcome<Void>>>()
    val fetchResult = _fetchResult


    fun submitComment(commentText: String){
        viewModelScope.launch(dispatcherProvider.dispatcher) {
          // Passes the method argument first and the commentText field second; the flow is
          // obtained here but only collected in the nested launch below.
          val result = repository.getUserFollowing(commentText, this@MelbeBexWriteCommentViewModel.commentText)
          // On failure the error is logged and reported as a connection error
          viewModelScope.launch(dispatcherProvider.dispatcher + CoroutineExceptionHandler { context, throwable ->
              Timber.d(throwable)
              val error = Outcome.ErrorOutcome<AddCommentUIModel>(null, ErrorInfo(
                  type = ErrorType.NO_CONNECTION
              ))
              viewModelScope.launch(dispatcherProvider.dispatcher) {
                  _submitResult.postValue(SingleEvent(error))
              }
          }) {
              // Every emitted outcome becomes its own event, so one submit may post several
              // results in sequence.
              result.collect {
                  _submitResult.postValue(SingleEvent(it))
              }
          }
        }
    }


    fun fetchComment(commentID: String?){
        // A null ID does nothing: no request is made and no event is posted.
        commentID?.let {

            viewModelScope.launch(dispatcherProvider.dispatcher) {

                // Same flow-then-collect pattern as submitComment, with outcomes posted to
                // fetchResult instead.
                val result = repository.getUserProfileFlow(it)
                // On failure the error is logged and reported as a connection error
                viewModelScope.launch(dispatcherProvider.dispatcher + CoroutineExceptionHandler { context, throwable ->
                    Timber.d(throwable)
                    val error = Outcome.ErrorOutcome<Void>(null, ErrorInfo(
                        type = ErrorType.NO_CONNECTION
                    ))
                    viewModelScope.launch(dispatcherProvider.dispatcher) {
                        _fetchResult.postValue(SingleEvent(error))
                    }
                }) {
                    result.collect {
                        _fetchResult.postValue(SingleEvent(it))
                    }
                }

            }


        }
    }






}
