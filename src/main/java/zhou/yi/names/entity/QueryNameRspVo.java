/*
 * Wraps a list of NameSingle results; the list starts empty and its setter rejects null, so
 * getNameList never returns null.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QueryNameRspVo {
    private List<NameSingle> nameList;

    public final List<NameSingle> getNameList() {
        return this.nameList;
    }

    public QueryNameRspVo() {
        this.nameList = new ArrayList();
    }

    public final void setNameList(List<NameSingle> nameList) {
        Intrinsics.checkNotNullParameter(nameList, "<set-?>");
        this.nameList = nameList;
    }
}
