/*
 * Its constructor accepts a User and ignores it; nothing is stored.
 */
package app.update;

import com.ixdenia.jac.station.net.bean.User;

public class UserUpdateConfig {

    public UserUpdateConfig(User user) {
    }
}
