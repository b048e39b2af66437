/*
 * Response envelope whose data holds one VideoListItem page rather than a list. The constructor
 * never sets data and its setter accepts null, so getData can return null; message, by contrast,
 * starts as "" and its setter rejects null.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListRsp {
    private int code;
    private VideoListItem data;
    private String message;

    public final int getCode() {
        return this.code;
    }

    public final VideoListItem getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public VideoListRsp() {
        this.message = "";
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(VideoListItem videoListItem) {
        this.data = videoListItem;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
