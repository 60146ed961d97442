/*
 * Search URL prefixes, each ending with an open query parameter that takes the search terms.
 */
package com.pelvelix.newlabelprint.web.bean;

public class WebSearchUrl {

    /**
     * 百度搜索
     */
    public static final String BAIDU = "https://m.baidu.com/from=1001703y/s?word=";

    /**
     * 谷歌搜索
     */
    public static final String GOOGLE = "http://www.google.com.hk/search?source=hp&q=";
}
