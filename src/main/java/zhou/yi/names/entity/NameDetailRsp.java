/*
 * Groups four lists into one result: NameDingyi entries, Geshu entries, and two separate
 * NameDetailFenxi lists held in sancaiFxList and wugeFxList. Each list starts empty rather than
 * null, and the setters reject null through Intrinsics.checkNotNullParameter, so callers can
 * iterate any getter result without a null check. The getters return the stored list itself, so
 * adding to a returned list changes this object.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NameDetailRsp {
    private List<NameDingyi> dingyi;
    private List<Geshu> geshuList;
    private List<NameDetailFenxi> sancaiFxList;
    private List<NameDetailFenxi> wugeFxList;

    public final List<NameDingyi> getDingyi() {
        return this.dingyi;
    }

    public final List<Geshu> getGeshuList() {
        return this.geshuList;
    }

    public final List<NameDetailFenxi> getSancaiFxList() {
        return this.sancaiFxList;
    }

    public final List<NameDetailFenxi> getWugeFxList() {
        return this.wugeFxList;
    }

    /**
     * Each field gets its own ArrayList, so filling one list never shows up in another.
     */
    public NameDetailRsp() {
        this.dingyi = new ArrayList();
        this.geshuList = new ArrayList();
        this.sancaiFxList = new ArrayList();
        this.wugeFxList = new ArrayList();
    }

    public final void setDingyi(List<NameDingyi> dingyi) {
        Intrinsics.checkNotNullParameter(dingyi, "<set-?>");
        this.dingyi = dingyi;
    }

    public final void setGeshuList(List<Geshu> geshuList) {
        Intrinsics.checkNotNullParameter(geshuList, "<set-?>");
        this.geshuList = geshuList;
    }

    public final void setSancaiFxList(List<NameDetailFenxi> sancaiFxList) {
        Intrinsics.checkNotNullParameter(sancaiFxList, "<set-?>");
        this.sancaiFxList = sancaiFxList;
    }

    public final void setWugeFxList(List<NameDetailFenxi> wugeFxList) {
        Intrinsics.checkNotNullParameter(wugeFxList, "<set-?>");
        this.wugeFxList = wugeFxList;
    }
}
