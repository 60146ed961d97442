/*
 * Does the same fastjson round trip as the ArrayList variant, but typed as the List interface.
 * Parsing therefore returns whatever List fastjson builds for List<String>.
 */
package com.pelvelix.newlabelprint.room.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class ListConvertToString {
    public static List<String> convertToList(String str) {
        return JSON.parseObject(str, new TypeReference<List<String>>() {
        });
    }

    public static String convertToString(List<String> list) {
        return JSON.toJSONString(list);
    }
}
