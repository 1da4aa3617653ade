// Stand-in for the backend's response writing: the .NET JSON envelope, the lower-case code/msg/data form,
// HTML pages and binary bodies.
package yylive.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String type;
    final byte[] body;

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    /** Envelope with IsSuccess true; the apps toast ErrorMsg on success too. */
    static Reply ok(Object data, String msg) { return envelope(true, 0, msg, data); }

    static Reply fail(String msg) { return envelope(false, 1, msg, null); }

    static Reply envelope(boolean success, int code, String msg, Object data) {
        String now = Store.now();
        return json(map("IsSuccess", success, "ErrorMsg", msg, "ErrorCode", code, "Data", data,
                "RedirectUrl", null, "StartTime", now, "EndTime", now, "Times", 0, "RemoteIp", "127.0.0.1"));
    }

    /** The code/msg/data form of MemberF/PhoneU, UDelete, MoneyGet, MoneyDelete, MoneyAddList. */
    static Reply lower(boolean success, String msg, Object data) {
        return json(map("code", success ? "200" : "500", "msg", msg, "message", msg, "data", data));
    }

    static Reply json(Object o) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound(String what) {
        return new Reply(404, "text/plain; charset=utf-8", ("not found: " + what).getBytes(StandardCharsets.UTF_8));
    }

    /** Ordered map from key, value, key, value, ... */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of a list in the .NET paging shape; pageIndex starts at 1, an empty list is one page. */
    static Map<String, Object> page(List<?> all, Req r, int defaultSize) {
        int size = Math.max(1, r.getInt("pageSize", defaultSize));
        int index = Math.max(1, r.getInt("pageIndex", 1));
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (index - 1) * size), to = Math.min(total, from + size);
        return map("CurrentPageIndex", index, "PageSize", size, "TotalItemCount", total, "TotalPageCount", pages,
                "StartItemIndex", from + 1, "EndItemIndex", to, "List", new ArrayList<>(all.subList(from, to)));
    }

    /** 12.0 -> "12", 12.5 -> "12.5" */
    static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
