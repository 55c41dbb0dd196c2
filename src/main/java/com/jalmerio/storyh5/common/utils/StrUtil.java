/*
 * Turns any object into its string, with null giving an empty string.
 */
package com.jalmerio.storyh5.common.utils;

public class StrUtil {

    public static String null2Str(Object obj) {
        return obj == null ? "" : obj.toString();
    }
}
