/*
 * Serializable record of four strings: zi, bushou, pinyin and wuxing. All four start as "" and the
 * setters store any value, null included, so a field holds a non-empty value only after a setter
 * call gives it one.
 */
package zhou.yi.names.entity;

import java.io.Serializable;

public final class ZiSingle implements Serializable {
    private String bushou;
    private String pinyin;
    private String wuxing;
    private String zi;

    public final String getBushou() {
        return this.bushou;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    public final String getWuxing() {
        return this.wuxing;
    }

    public final String getZi() {
        return this.zi;
    }

    public ZiSingle() {
        this.zi = "";
        this.bushou = "";
        this.pinyin = "";
        this.wuxing = "";
    }

    public final void setBushou(String bushou) {
        this.bushou = bushou;
    }

    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public final void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public final void setZi(String zi) {
        this.zi = zi;
    }
}
