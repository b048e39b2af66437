/*
 * One page of VideoItem results with paging data: the current and last page numbers, URLs for the
 * next and last pages, and the items themselves in lists. A new instance describes a single empty
 * page, with both page numbers at 1, both URLs as "" and an empty list. The string and list
 * setters reject null, but the page-number setters accept any int, so nothing here keeps
 * current_page within 1..last_page.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VideoListItem {
    private int current_page;
    private List<VideoItem> lists;
    private int last_page;
    private String last_page_url;
    private String next_page_url;

    public final int getCurrent_page() {
        return this.current_page;
    }

    public final int getLast_page() {
        return this.last_page;
    }

    public final String getLast_page_url() {
        return this.last_page_url;
    }

    public final List<VideoItem> getLists() {
        return this.lists;
    }

    public final String getNext_page_url() {
        return this.next_page_url;
    }

    public VideoListItem() {
        this.current_page = 1;
        this.last_page = 1;
        this.next_page_url = "";
        this.last_page_url = "";
        this.lists = new ArrayList();
    }

    public final void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public final void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public final void setLast_page_url(String last_page_url) {
        Intrinsics.checkNotNullParameter(last_page_url, "<set-?>");
        this.last_page_url = last_page_url;
    }

    public final void setLists(List<VideoItem> lists) {
        Intrinsics.checkNotNullParameter(lists, "<set-?>");
        this.lists = lists;
    }

    public final void setNext_page_url(String next_page_url) {
        Intrinsics.checkNotNullParameter(next_page_url, "<set-?>");
        this.next_page_url = next_page_url;
    }
}
