package app.serialization;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 提供 Json 序列化能力
 */
public class JsonSerializer {

    /**
     * 将字符串封装后转换成json字符串
     *
     * @param str 待转换成json的字符串
     * @return json字符串；输入为空时返回 null
     */
    public static String toJsonString(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        JsonRequestPayload payload = new JsonRequestPayload();
        payload.setContent(str);
        payload.setCode(90402);
        return new Gson().toJson(payload);
    }

}
