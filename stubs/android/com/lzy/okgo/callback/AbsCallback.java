// Stand-in for OkGo 3 (com.lzy.okgo.callback.AbsCallback): request callback; convertResponse runs on the worker thread, the rest on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** Turns the raw answer into the body; runs on the worker thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onStart(Request<T, ? extends Request> request) {
    }

    public void onError(Response<T> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    public void onFinish() {
    }
}
