/*
 * Response envelope carrying an int code, a message string and a flat list of VideoItem entries in
 * data. code starts at 0, message as "" and data as an empty list; the message and data setters
 * reject null, while code takes any int.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VideoList2Rsp {
    private int code;
    private List<VideoItem> data;
    private String message;

    public final int getCode() {
        return this.code;
    }

    public final List<VideoItem> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public VideoList2Rsp() {
        this.message = "";
        this.data = new ArrayList();
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(List<VideoItem> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
