/*
 * Loads the comments of one program and date, keeps the state in a StateFlow, and exposes the
 * chosen editor's comments as LiveData. fetchCommentsForTalmetra turns a talmetra code into a
 * program id through the featured stream, then calls fetchComments. fetchComments collects the
 * comments stream, and each outcome goes to applyFetchOutcome. On success it picks the selected
 * talmetra and either reloads, when no program was given, or calls emitLoaded. emitLoaded then
 * calls filterByEditor. filterByEditor, selectTab and the getters work on the model inside the
 * last Success state, so before that state exists they see null.
 */
package com.teldadex.bridator.comments

import app.analytics.DispatcherProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.ui.base.BaseViewModel
import v5.CommentsByDateUIModel as CommentsByDateUiModel
import v5.CommentsUIModel as CommentsUiModel
import v5.HippodrameModelUIModel as TalmetraModelUiModel
import app.defaults.getIntFromString
import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.result.Outcome
import app.stream.StreamSource
import timber.log.Timber

class HRCommentsViewModel(
  private val commentsRepository: StreamSource,
  private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

  /**
   * Holds only the selected editor's comments. postValue is used because filterByEditor can run on
   * the IO dispatcher.
   */
  private val mutableComments = MutableLiveData<List<CommentsUiModel>>()
  val comments: LiveData<List<CommentsUiModel>> = mutableComments

  /**
   * loadedData reads its model back from this flow, so while the state is Loading or Error that
   * model is null.
   */
  private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
  val state: StateFlow<LoadState> = mutableState

  /**
   * -1 means no talmetra has been chosen yet, and every fetchComments resets it to -1.
   */
  private var selectedId: Int = -1
  private val loadedData: CommentsByDateUiModel?
    get() = (mutableState.value as? LoadState.Success)?.data

  /**
   * The unfiltered comments from the last success. filterByEditor filters this list on every call.
   */
  private var allComments: List<CommentsUiModel>? = emptyList()

  /**
   * Keeps only the latest comments collection, so a new fetch can cancel the previous one before
   * it writes a stale outcome.
   */
  private var commentsJob: Job? = null

  suspend fun emitLoaded(
    data: CommentsByDateUiModel,
    updatedTalmetra: List<TalmetraModelUiModel>,
    editorId: Int?,
  ) {
    // This must run before filterByEditor, because that method copies loadedData from the current
    // state. For example, with editorId 0 and editors 7 and 9, editor 7 is chosen.
    mutableState.emit(LoadState.Success(data.copy(hippodromes = updatedTalmetra)))
    // Without a given editor, the first editor's comments are shown
    filterByEditor(editorId.takeIf { it != null && it != 0 } ?: data.editors?.firstOrNull()?.editorId)
  }

  fun fetchComments(programId: Int, date: String, editorId: Int? = null) {
    selectedId = -1
    val commentsByDate = commentsRepository.observeMatches(programId, date, null)
    val scope = viewModelScope
    // The catch operator handles only errors from the stream itself. This handler also turns
    // failures raised while applying an outcome into an Error state. It relaunches without the
    // failed Job, so the new coroutine runs under viewModelScope.
    val exceptionHandler = CoroutineExceptionHandler { context, exception ->
      Timber.d(exception)
      val outcome = Outcome.ErrorOutcome<CommentsByDateUiModel>(null, ErrorInfo(exception.toErrorResponseType()))
      scope.launch(context.minusKey(Job)) { this@HRCommentsViewModel.applyFetchOutcome(outcome,programId, editorId, date) }
    }
    // Cancelling first stops an older stream from overwriting the state after a newer request has
    // started.
    commentsJob?.cancel()
    commentsJob = scope.launch(dispatcherProvider.ioContext + exceptionHandler) {
      commentsByDate
        .catch { exception ->
          Timber.d(exception)
          val outcome = Outcome.ErrorOutcome<CommentsByDateUiModel>(null, ErrorInfo(exception.toErrorResponseType()))
          applyFetchOutcome(outcome,programId, editorId, date)
        }
        .collect { outcome -> @Suppress("UNCHECKED_CAST") applyFetchOutcome(outcome as Outcome<CommentsByDateUiModel>,programId, editorId, date) }
    }
  }

  /**
   * A success with null data changes nothing, so the previous state stays.
   */
  private suspend fun applyFetchOutcome(
    outcome: Outcome<CommentsByDateUiModel>,
    programId: Int,
    editorId: Int?,
    date: String,
  ) {
    when (outcome) {
      is Outcome.SuccessOutcome -> {
        outcome.data?.let { data ->
          data.editors?.firstOrNull()?.isSelected = true
          allComments = data.comments
          // Prefer the talmetra already marked selected. Otherwise mark the first one selected
          // and use its programId. With no hippodromes, the previous selectedId is kept.
          selectedId = data.hippodromes?.firstOrNull { it.isSelected }?.programId
            ?: data.hippodromes?.firstOrNull()?.apply {
              selectedId = programId
              isSelected = true
            }?.programId ?: selectedId
          val list = data.hippodromes
          // Without a program, reload with the selected talmetra's program
          programId.takeIf { it == 0 }?.let { list?.firstOrNull { it.isSelected }?.programId }
            ?.let { fetchComments(it, date, editorId) }
            ?: emitLoaded(data, list ?: emptyList(), editorId)
        }
      }
      is Outcome.LoadingOutcome -> mutableState.emit(LoadState.Loading)
      is Outcome.ErrorOutcome -> mutableState.emit(LoadState.Error(outcome.exception))
    }
  }

  /**
   * Each emission of the featured stream starts a new comments fetch. This launch is not tracked
   * in commentsJob.
   */
  fun fetchCommentsForTalmetra(talmetraCode: String, date: String, editorId: Int?) {
    val featuredStream = commentsRepository.observeFeatured()
    val scope = viewModelScope
    val exceptionHandler = CoroutineExceptionHandler { context, exception ->
      Timber.d(exception)
      val outcome = Outcome.ErrorOutcome<ArrayList<TalmetraUiModel>>(null, ErrorInfo(exception.toErrorResponseType()))
      scope.launch(context.minusKey(Job)) { this@HRCommentsViewModel.applyTalmetraOutcome(outcome,talmetraCode, date, editorId) }
    }
    scope.launch(dispatcherProvider.ioContext + exceptionHandler) {
      featuredStream
        .catch { exception ->
          Timber.d(exception)
          val outcome = Outcome.ErrorOutcome<ArrayList<TalmetraUiModel>>(null, ErrorInfo(exception.toErrorResponseType()))
          applyTalmetraOutcome(outcome,talmetraCode, date, editorId)
        }
        .collect { outcome -> @Suppress("UNCHECKED_CAST") applyTalmetraOutcome(outcome as Outcome<ArrayList<TalmetraUiModel>>,talmetraCode, date, editorId) }
    }
  }

  private suspend fun applyTalmetraOutcome(
    outcome: Outcome<ArrayList<TalmetraUiModel>>,
    talmetraCode: String,
    date: String,
    editorId: Int?,
  ) {
    when (outcome) {
      is Outcome.SuccessOutcome -> {
        outcome.data?.let { list ->
          val id = list.firstOrNull { it.detail?.code == talmetraCode }?.id
            .getIntFromString(0)
          fetchComments(id, date, editorId)
        }
      }
      is Outcome.LoadingOutcome -> mutableState.emit(LoadState.Loading)
      is Outcome.ErrorOutcome -> mutableState.emit(LoadState.Error(outcome.exception))
    }
  }

  /**
   * Returns the full name of the selected editor, or null before any success.
   */
  fun getSelectedCommentId(): String? =
    loadedData?.editors?.firstOrNull { it.isSelected }?.editorFullName

  /** The analytics key of the selected talmetra, as the comments screen compares it with its first one. */
  fun getSelectedEditorKey(): String? = getInitialPageKey(false)

  /**
   * For example, with a selected talmetra named Oaks, true gives "default_Oaks" and false gives
   * "Oaks".
   */
  fun getInitialPageKey(isInitPage: Boolean? = false): String? {
    val name = loadedData?.hippodromes?.firstOrNull { it.isSelected }?.name
    // With no selected talmetra, the name is null and the key becomes "default_null".
    return if (isInitPage == true) "default_$name" else name
  }

  fun filterByEditor(editorId: Int?) {
    // A null editorId matches nothing, so the list is empty.
    val filtered = allComments.orEmpty().filter { editorId != null && it.editorId == editorId }
    mutableComments.postValue(ArrayList(filtered))
    val editors = loadedData?.editors?.map { it.copy(isSelected = it.editorId == editorId) }
    // Without loaded data, this replaces a Loading or Error state with a Success that holds null.
    mutableState.value = LoadState.Success(loadedData?.copy(editors = editors))
  }

  /**
   * pos is an index into the talmetra list: with three talmetras, pos 1 selects the second one and
   * takes its programId. It does not fetch comments again.
   */
  fun selectTab(pos: Int) {
    val hippodromes = loadedData?.hippodromes
      ?.mapIndexed { index, raceUiModel ->
        if (index == pos) {
          // A pos outside the list leaves selectedId unchanged and deselects every talmetra.
          selectedId = raceUiModel.programId
        }
        raceUiModel.copy(isSelected = index == pos)
      }
    mutableState.value = LoadState.Success(loadedData?.copy(hippodromes = hippodromes))
  }
}
