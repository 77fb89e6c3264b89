/*
 * Signs a URL's query by parsing its parameters into a map ordered by KeyComparator, joining them
 * back as key=value pairs, and passing that string to the native getBtValue, whose library loads
 * when the class initialises.
 */
package com.norrinix.lib.bt;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import unnamed.KeyComparator;

public class Common {

    public static native String getBtValue(String key);

    static {
        System.loadLibrary("btcommon");
    }

    /**
     *  将URL参数按键排序后拼成 key=value&... 交给 getBtValue 计算
     * @param url 带参数的URL
     */
    public static String signQuery(String url) {
        Map<String, Object> paramsMap = parseQuery(url);
        Iterator<String> iterator = paramsMap.keySet().iterator();
        StringBuffer queryBuffer = new StringBuffer();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = paramsMap.get(key);
            queryBuffer.append(key);
            queryBuffer.append("=");
            queryBuffer.append(value);
            queryBuffer.append("&");
        }
        // Removes the trailing '&'. The map is never empty, since splitting even an empty query
        // yields one entry, so the buffer always holds at least "=&".
        queryBuffer.deleteCharAt(queryBuffer.length() - 1);
        return getBtValue(queryBuffer.toString());
    }

    /**
     * 根据所给的URL参数串, 返回一个按键排序的键值对Map.
     *
     * @param query URL参数串
     */
    public static Map<String, Object> parseQuery(String query) {
        // Without a '?', indexOf returns -1, so the whole string is parsed as the query.
        query = query.substring(query.indexOf("?") + 1);
        String[] kvs = query.split("&");
        Map<String, Object> m = new TreeMap<String, Object>(new KeyComparator());
        for (int i = 0; i < kvs.length; i++) {
            // The limit of 2 splits on the first '=' only, so values keep any later '='. A bare
            // key such as "a" maps to "", and a key repeated later overwrites the earlier value.
            String[] vs = kvs[i].split("=", 2);
            if (vs.length == 1) {
                vs = new String[] {vs[0], ""};
            }
            m.put(vs[0], vs[1]);
        }
        return m;
    }
}
