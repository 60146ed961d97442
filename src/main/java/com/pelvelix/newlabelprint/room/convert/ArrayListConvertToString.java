/*
 * Converts between a JSON array string and an ArrayList of strings using fastjson. The
 * TypeReference keeps the element type, so parsing yields ArrayList<String>.
 */
package com.pelvelix.newlabelprint.room.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;

public class ArrayListConvertToString {
    public static ArrayList<String> convertToList(String str) {
        return JSON.parseObject(str, new TypeReference<ArrayList<String>>() {
        });
    }

    public static String convertToString(ArrayList<String> list) {
        return JSON.toJSONString(list);
    }
}
