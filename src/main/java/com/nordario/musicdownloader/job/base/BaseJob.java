/*
 * Base for network jobs run by the job queue. onRun calls the subclass's request, then routes the
 * HTTP response by status code. A 200 response with a body goes to handleResponse, and a success
 * result is posted unless the subclass already posted one. Failures end in onError, which maps the
 * throwable to an error code and posts a failed ApiSyncResult to the caller named in the request
 * specs. Thrown UnexpectedError and UnknownHostException cancel the job, while any other throwable
 * is retried up to five times.
 */
package com.nordario.musicdownloader.job.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RequestSpecs;
import com.nordario.musicdownloader.util.AppUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

import retrofit2.Response;

public abstract class BaseJob<T, R extends RequestSpecs> extends Job implements JobInjectable {

    /**
     * Called only for HTTP 200 with a non-null body. Calling postSyncResult here stops the base
     * class from also posting success.
     */
    protected abstract void handleResponse(@NonNull T response);

    /**
     * Runs the network call. An IOException thrown here is not an UnexpectedError, so
     * shouldReRunOnThrowable retries it.
     */
    protected abstract Response request() throws IOException;

    private static final String TAG = "Job";
    private RequestSpecs mRequestSpecs;
    private static final int MAX_RETRY_LIMIT = 5;
    /**
     * Set by postSyncResult and cleared before handleResponse, so that exactly one result is
     * posted for a 200 response.
     */
    private transient boolean mResultPosted;

    public BaseJob(Params params, R specs) {
        super(params);
        this.mRequestSpecs = specs;
    }

    @Override
    public void onAdded() {

    }

    /**
     * Status codes 401, 404 and 302, and a 200 with a null body, throw UnexpectedError. That leads
     * to cancellation, then onCancel and onError, which posts the status code as the error code.
     * Any other code posts a failure directly and the job finishes without a retry.
     */
    private void afterRun(Response response) {
        try {
            int statusCode = response.code();
            if (HttpURLConnection.HTTP_UNAUTHORIZED == statusCode) {
                Log.d(TAG, "Unauthorized retry");
                throw new UnexpectedError(statusCode);
            } else if (HttpURLConnection.HTTP_NOT_FOUND == statusCode) {
                Log.e(TAG, "Request error not found");
                throw new UnexpectedError(statusCode);
            } else if (HttpURLConnection.HTTP_MOVED_TEMP == statusCode) {
                throw new UnexpectedError(statusCode);
            } else if (HttpURLConnection.HTTP_OK == statusCode) {
                Log.d(TAG, "Request success");
                Object responseBody = response.body();
                if (responseBody == null) {
                    throw new UnexpectedError(statusCode);
                } else {
                    // Success is posted after handleResponse, and only if the subclass has not
                    // already posted a result, such as a failure on empty results.
                    mResultPosted = false;
                    handleResponse((T) responseBody);
                    if (!mResultPosted) {
                        postSyncResult(true, 0);
                    }
                }
            } else {
                // For example, a 500 posts errorCode 500 here, but nothing is thrown, so the queue
                // treats the run as completed.
                onError(new UnexpectedError(statusCode));
            }
        } catch (Throwable throwable) {
            // Every throwable is rethrown unchanged, including runtime exceptions from
            // handleResponse. Because those are not UnexpectedError, they are retried.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null throwable posts -1. UnknownHostException posts 101, and UnexpectedError posts its
     * HTTP status, for example 404.
     */
    private void onError(@Nullable Throwable throwable) {
        Log.e(TAG, "Request error " + this.getClass().getSimpleName(), throwable);
        int errorCode = -1;
        if (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                errorCode = 101;
            } else if (throwable instanceof UnexpectedError) {
                errorCode = ((UnexpectedError) throwable).getCode();
            }
        }
        postSyncResult(false, errorCode);
    }

    @Override
    public void onRun() throws IOException {
        afterRun(request());
    }

    @Override
    protected int getRetryLimit() {
        return MAX_RETRY_LIMIT;
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        onError(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Cancelling routes the throwable to onCancel and so to onError. Retried throwables run
        // again, up to getRetryLimit runs.
        if (throwable instanceof UnexpectedError || throwable instanceof UnknownHostException) {
            Log.d(TAG, "CANCEL");
            return RetryConstraint.CANCEL;
        }
        Log.d(TAG, "RETRY");
        return RetryConstraint.RETRY;
    }

    /**
     * Marks the job as answered, then posts an ApiSyncResult tied to the caller specs from the
     * constructor via AppUtils.postEvent.
     */
    protected void postSyncResult(boolean success, int errorCode) {
        mResultPosted = true;
        ApiCallerSpecs feedback = mRequestSpecs.getApiCallerSpecs();
        ApiSyncResult result = new ApiSyncResult(feedback, success);
        result.setErrorCode(errorCode);
        Log.i("ServiceSyncResult", String.format("Post service result from job success %b - errorCode %d - to caller: %s", success, errorCode, feedback));
        AppUtils.postEvent(result);
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    /**
     * Extends Throwable directly, so it can pass through sneakyThrow and be matched in
     * shouldReRunOnThrowable and onError.
     */
    private static class UnexpectedError extends Throwable {

        private int code;

        UnexpectedError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
