package util;

import java.util.ArrayList;

/**
 * 雜湊值與字串拼接的輔助方法
 */
public final class HashUtils {

    /**
     * 將 list 的 hashCode 加上 pow 後乘以 mul
     */
    public static int combineHash(ArrayList<?> list,
                                   int pow,
                                   int mul) {
        // The int arithmetic wraps on overflow. An empty list hashes to 1, which gives
        // (1+pow)*mul.
        return (list.hashCode()+pow) * mul;
    }


    public static String concatStrings(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }
}
