/*
 * Groups an image URL, a xingshi string and a list of BjxDetailItem label/desc pairs, the pairs
 * BjxDetailAdapter displays.
 */
package zhou.yi.names.entity;

import java.util.ArrayList;
import java.util.List;

public final class BjxDetailEntity {

    private String imgUrl = "";
    private String xingshi = "";

    /**
     * Starts as an empty list, so getItemList returns non-null unless setItemList is given null.
     * setItemList stores the passed list itself.
     */
    private List<BjxDetailItem> itemList = new ArrayList<>();

    public final String getImgUrl() {
        return imgUrl;
    }

    public final List<BjxDetailItem> getItemList() {
        return itemList;
    }

    public final String getXingshi() {
        return xingshi;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setItemList(List<BjxDetailItem> itemList) {
        this.itemList = itemList;
    }

    public final void setXingshi(String xingshi) {
        this.xingshi = xingshi;
    }
}
