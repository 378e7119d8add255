package d.s.a.util;

/**
 * 校验工具
 */
public class ValidateUtils {

    /** 8 to 16 characters, letters and digits both present. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}");
    }
}
