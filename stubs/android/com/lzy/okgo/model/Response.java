// Stand-in for OkGo 3 (com.lzy.okgo.model.Response): the converted body, or the exception of a failed call.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;

    private Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    /**
     * The raw answer is dropped here, whereas OkGo's Response keeps it along with its code and
     * headers.
     */
    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response raw) {
        return new Response<>(null, exception);
    }

    public T body() {
        return body;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Throwable getException() {
        return exception;
    }
}
