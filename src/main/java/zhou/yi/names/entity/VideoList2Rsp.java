package zhou.yi.names.entity;

import h.w.d.j_2;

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

    /**
     * An untouched response reads as code 0, message "" and an empty data list, never a null list.
     */
    public VideoList2Rsp() {
        this.message = "";
        this.data = new ArrayList();
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * The given list is kept without copying.
     */
    public final void setData(List<VideoItem> data) {
        j_2.f(data, "<set-?>");
        this.data = data;
    }

    public final void setMessage(String message) {
        j_2.f(message, "<set-?>");
        this.message = message;
    }
}
