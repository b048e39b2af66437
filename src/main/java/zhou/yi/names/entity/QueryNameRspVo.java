package zhou.yi.names.entity;

import h.w.d.j_2;

import java.util.ArrayList;
import java.util.List;

public final class QueryNameRspVo {
    private List<NameSingle> nameList;

    public final List<NameSingle> getNameList() {
        return this.nameList;
    }

    /**
     * nameList starts empty, not null. setNameList keeps the given list without copying it.
     */
    public QueryNameRspVo() {
        this.nameList = new ArrayList();
    }

    public final void setNameList(List<NameSingle> nameList) {
        j_2.f(nameList, "<set-?>");
        this.nameList = nameList;
    }
}
