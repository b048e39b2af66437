/*
 * Serializable record for one name: the name text, a url, a list of ZiSingle entries and a list of
 * NameDetailFenxi entries. name and url start as "" and accept null through their setters, while
 * both lists start empty and their setters reject null.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class NameSingle implements Serializable {
    private String name;
    private String url;
    /**
     * These lists are set where they are declared, so they already exist before the constructor
     * body assigns name and url.
     */
    private List<NameDetailFenxi> ziJiexiList = new ArrayList();
    private List<ZiSingle> ziList = new ArrayList();

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List<NameDetailFenxi> getZiJiexiList() {
        return this.ziJiexiList;
    }

    public final List<ZiSingle> getZiList() {
        return this.ziList;
    }

    public NameSingle() {
        this.name = "";
        this.url = "";
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setZiJiexiList(List<NameDetailFenxi> ziJiexiList) {
        Intrinsics.checkNotNullParameter(ziJiexiList, "<set-?>");
        this.ziJiexiList = ziJiexiList;
    }

    public final void setZiList(List<ZiSingle> ziList) {
        Intrinsics.checkNotNullParameter(ziList, "<set-?>");
        this.ziList = ziList;
    }
}
