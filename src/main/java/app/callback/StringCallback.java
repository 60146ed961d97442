package app.callback;

import router.ModuleInitializer;

public interface StringCallback extends ModuleInitializer {

    /**
     * @param originString 原始字符串
     * @return 转换后的字符串
     */
    String convert(String originString);

}
