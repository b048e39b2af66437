/*
 * Serializable pair of a label and its description, both starting as "" but settable to any value,
 * null included, since the setters do no checking.
 */
package zhou.yi.names.entity;

import java.io.Serializable;

public final class NameDetailFenxi implements Serializable {
    private String desc;
    private String label;

    public final String getDesc() {
        return this.desc;
    }

    public final String getLabel() {
        return this.label;
    }

    public NameDetailFenxi() {
        this.label = "";
        this.desc = "";
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}
