package standin.server;

import com.google.gson.JsonObject;

/** Login, the logged-in user, logout. */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    /** servicestation/login: JSON LoginRequest {userName, password, deviceId, deviceType, sendMessageKey}. */
    static Reply login(Call call) {
        String userName = call.param("userName");
        String password = call.param("password");
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail("请输入账号和密码");
        }
        JsonObject account = call.store.accountByUserName(userName);
        if (account == null || !call.store.passwordMatches(account, password)) {
            return Reply.fail("账号或密码错误");
        }
        String token = call.store.issueToken(account);
        return Reply.ok(call.store.userOf(account, token), "登录成功");
    }

    /** servicestation/getUserInfo: the logged-in account as a User. */
    static Reply userInfo(Call call) {
        return Reply.ok(call.store.userOf(call.account(), call.token));
    }

    /** servicestation/logout: the token stops working. */
    static Reply logout(Call call) {
        call.store.dropToken(call.token);
        return Reply.ok(null, "退出成功");
    }
}
