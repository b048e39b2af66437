/*
 * Serializable bundle of five string request fields: xing, sex, ntype, born and isleap. Neither
 * the five-argument constructor nor the setters check for null, so any field may be null when it
 * is set directly. Only the no-argument path gives every field a non-null starting value, by going
 * through the mask constructor.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class QueryNameReqVo implements Serializable {
    private String born;
    private String isleap;
    private String ntype;
    private String sex;
    private String xing;

    public final String getBorn() {
        return this.born;
    }

    public final String getIsleap() {
        return this.isleap;
    }

    public final String getNtype() {
        return this.ntype;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getXing() {
        return this.xing;
    }

    public QueryNameReqVo() {
        // Mask 31 is binary 11111, one bit per argument, so all five fields start as "".
        this(null, null, null, null, null, 31, null);
    }

    public QueryNameReqVo(String xing, String sex, String ntype, String born, String isleap) {
        this.xing = xing;
        this.sex = sex;
        this.ntype = ntype;
        this.born = born;
        this.isleap = isleap;
    }

    // Each set bit in mask replaces the matching argument with "".
    public QueryNameReqVo(String xing, String sex, String ntype, String born, String isleap, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 xing, 2 sex, 4 ntype, 8 born, 16 isleap. For example, mask
        // 6 blanks sex and ntype and keeps the other three arguments as given.
        this((mask & 1) != 0 ? "" : xing, (mask & 2) != 0 ? "" : sex, (mask & 4) != 0 ? "" : ntype, (mask & 8) != 0 ? "" : born, (mask & 16) != 0 ? "" : isleap);
    }

    public final void setBorn(String born) {
        this.born = born;
    }

    public final void setIsleap(String isleap) {
        this.isleap = isleap;
    }

    public final void setNtype(String ntype) {
        this.ntype = ntype;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setXing(String xing) {
        this.xing = xing;
    }
}
