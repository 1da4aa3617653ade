// Stand-in for the backend's routing: "Controller/Action" names (matched without case) to handlers,
// with the login check for the calls that act for a member.
package yylive.server;

import java.util.HashMap;
import java.util.Map;

final class Routes {

    interface Api { Reply call(Req r) throws Exception; }

    interface MemberApi { Reply call(Req r, Store.Member m) throws Exception; }

    static final String LOGIN_FIRST = "请先登录";

    private final Map<String, Api> table = new HashMap<>();
    private final Store store;

    Routes(Store store) { this.store = store; }

    /** Open to anyone. */
    void open(String name, Api api) { table.put(name.toLowerCase(), api); }

    /** Needs a logged-in member (the `token` header or a token parameter). */
    void member(String name, MemberApi api) {
        open(name, r -> r.member == null ? Reply.envelope(false, 401, LOGIN_FIRST, null) : api.call(r, r.member));
    }

    /** As member(), answering in the lower-case code/msg/data form. */
    void memberLower(String name, MemberApi api) {
        open(name, r -> r.member == null ? Reply.lower(false, LOGIN_FIRST, null) : api.call(r, r.member));
    }

    Api get(String name) { return table.get(name.toLowerCase()); }

    /** Sets r.member from the caller's token, if it names a member. */
    void identify(Req r) {
        for (String t : r.tokens()) {
            Store.Member m = store.memberByToken(t);
            if (m != null) {
                r.member = m;
                return;
            }
        }
    }
}
