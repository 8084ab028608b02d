package app.serialization;

import com.google.gson.annotations.SerializedName;

/** A request's JSON body: its content and a request code. */
public class JsonRequestPayload {

    /**
     * The annotations fix the JSON keys, so renaming the fields keeps the body unchanged.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("code")
    private int code;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
