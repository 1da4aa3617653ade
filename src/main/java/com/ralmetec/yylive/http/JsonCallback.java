/*
 * Converts each response body to T with Gson; onSuccess is empty, so subclasses can call
 * super.onSuccess freely.
 */
package com.ralmetec.yylive.http;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the response body as JSON into the type that the anonymous subclass names.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Works only for a direct subclass that names a concrete type, such as new
        // JsonCallback<Foo>() {}; otherwise the cast can fail or T stays unresolved.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return new Gson().fromJson(response.body().string(), type);
        } finally {
            // Closed even when parsing throws.
            response.close();
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
    }
}
