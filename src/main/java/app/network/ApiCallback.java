/*
 * Turns Retrofit's two completion callbacks into narrower hooks for requests whose body is a
 * BaseModel<T>. onResponse routes first by HTTP success and then by the status code inside the
 * body, to onSuccess, onMaintenance, onUnauthorized or onError. onFailure maps transport errors to
 * numeric codes. The default onError wraps the code and error list in a RequestError and forwards
 * it to onRequestError, and the other hooks besides onSuccess have empty defaults.
 * onRequestFinished runs once per completed callback, including for cancelled calls.
 */
package app.network;

import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.core.RequestError;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class ApiCallback<T> implements Callback<BaseModel<T>> {

    public abstract void onSuccess(Call<BaseModel<T>> call, Response<BaseModel<T>> response);

    /**
     * errorString is ignored by this default, and only the code and list reach the RequestError,
     * so a subclass that needs the raw body must override onError.
     */
    public void onError(int errorCode, List<TeldadexApiError> errors, Object errorString) {
        RequestError requestError = new RequestError(errorCode, errors);
        onRequestError(requestError);
    }

    public void onRequestError(RequestError requestError) {

    }

    public void onUnauthorized(int errorCode, TeldadexApiError error) {

    }

    public void onMaintenance() {

    }

    public void onRetry() {

    }

    public void onRequestFinished() {

    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
        // Here onRequestFinished runs before the error hook, but in onResponse it runs after the
        // result hooks, so code in onRequestFinished cannot assume either order.
        onRequestFinished();
        // A cancelled call reports only onRequestFinished, with no error hook and no log.
        if (!call.isCanceled()) {
            // 998 for an unreachable host or a timeout, 999 for any other failure
            if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
                onError(998, null, null);
            } else {
                onError(999, null, null);
            }
            Timber.e(t, t.getLocalizedMessage());
        }
    }

    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        if (response.isSuccessful()) {
            BaseModel<T> baseModel = response.body();
            if (baseModel != null) {
                int statusCode = baseModel.getStatusCode();
                // The switch reads the body's status code, not the HTTP code: an HTTP 200 whose
                // body says 401 still goes to onUnauthorized.
                switch (statusCode) {
                    case 200:
                        onSuccess(call, response);
                        break;
                    case 1100:
                        onMaintenance();
                        break;

                    case 401:
                        onUnauthorized(statusCode, baseModel.getExceptionInfo());
                        break;

                    // A body code of 1112 fires no hook besides onRequestFinished.
                    case 1112:
                        break;

                    default:
                        // Prefers the error list. If the list is null or empty, a single
                        // exceptionInfo is wrapped in a one-item list, and with neither the code
                        // sent becomes 999. For example, status 500 with an empty list and one
                        // exceptionInfo calls onError(500, [that error], body).
                        if (baseModel.getExceptionInfoList() != null && !baseModel.getExceptionInfoList().isEmpty()) {
                            TeldadexApiError mainError = baseModel.getExceptionInfoList().get(0);
                            if (mainError != null) {
                                if ("1016".equalsIgnoreCase(mainError.getCode())) {
                                    onError(statusCode, baseModel.getExceptionInfoList(), response.body());
                                } else {
                                    onError(statusCode, baseModel.getExceptionInfoList(), response.body());
                                }
                            } else {
                                onError(statusCode, baseModel.getExceptionInfoList(), null);
                            }
                        } else {
                            TeldadexApiError error = baseModel.getExceptionInfo();
                            if (error != null) {
                                ArrayList<TeldadexApiError> teldadexApiErrors = new ArrayList<>();
                                teldadexApiErrors.add(error);
                                onError(statusCode, teldadexApiErrors, response.body());
                            } else {
                                onError(999, null, response.body());
                            }
                        }
                        break;
                }
            } else {
                onError(999, null, null);
            }
        } else {
            // For HTTP errors the body is not read. A 401 gets a new error whose code and message
            // are both "401", and a 418 keeps its code.
            if (response.code() == 401) {
                TeldadexApiError error = new TeldadexApiError();
                error.setCode("" + response.code());
                error.setMessage(error.getCode());
                onUnauthorized(response.code(), error);
            } else if (response.code() == 418) {
                onError(418, null, null);
            } else {
                onError(999, null, null);
            }
        }

        onRequestFinished();

    }
}
