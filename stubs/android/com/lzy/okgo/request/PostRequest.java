// Stand-in for OkGo 3 (com.lzy.okgo.request.PostRequest): POST with a JSON body (upJson), a form body (params) or a multipart body (a file param, or isMultipart with params).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private String json;
    private boolean multipart;
    private final List<FilePart> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    /** The body becomes this JSON text; params are then not sent. */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        return upJson(jsonObject.toString());
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    /** A file part; the body is then multipart. */
    public PostRequest<T> params(String key, File file, String fileName, MediaType contentType) {
        files.add(new FilePart(key, file, fileName, contentType));
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (!files.isEmpty() || (multipart && !params.isEmpty())) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) {
                    b.addFormDataPart(e.getKey(), v);
                }
            }
            for (FilePart f : files) {
                MediaType type = f.contentType != null ? f.contentType : STREAM;
                b.addFormDataPart(f.key, f.fileName, RequestBody.create(type, f.file));
            }
            body = b.build();
        } else {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) {
                    b.add(e.getKey(), v);
                }
            }
            body = b.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }

    private static final class FilePart {
        final String key;
        final File file;
        final String fileName;
        final MediaType contentType;

        FilePart(String key, File file, String fileName, MediaType contentType) {
            this.key = key;
            this.file = file;
            this.fileName = fileName != null ? fileName : file.getName();
            this.contentType = contentType;
        }
    }
}
