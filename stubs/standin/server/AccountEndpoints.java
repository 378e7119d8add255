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

    /** servicestation/updateUserInfo: form accountName, phone; stored on the logged-in account. */
    static Reply updateUserInfo(Call call) {
        String name = call.param("accountName");
        String phone = call.param("phone");
        if (name == null || name.isEmpty() || phone == null || phone.isEmpty()) {
            return Reply.fail("姓名和电话不能为空");
        }
        call.account().addProperty("accountName", name);
        call.account().addProperty("phone", phone);
        return Reply.ok(null, "修改成功");
    }

    /**
     * servicestation/updatePassword: form oldPassword, newPassword (both MD5 hex), token. A wrong
     * old password is refused; the new one is stored as sent (its MD5), which login then accepts.
     */
    static Reply updatePassword(Call call) {
        String oldPassword = call.param("oldPassword");
        String newPassword = call.param("newPassword");
        if (!call.store.passwordMatches(call.account(), oldPassword)) {
            return Reply.fail("原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return Reply.fail("新密码不能为空");
        }
        call.account().addProperty("password", newPassword);
        return Reply.ok(null, "密码修改成功");
    }
}
