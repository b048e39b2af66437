/*
 * A mutable label and description pair, shown by BjxDetailAdapter.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BjxDetailItem {

    private String label;

    private String desc;

    public BjxDetailItem() {
        // Mask 3 is binary 11, so both bits are set and the two null arguments become empty
        // strings. A default item therefore has label "" and desc "", never null.
        this(null, null, 3, null);
    }

    public BjxDetailItem(String label, String desc) {
        this.label = label;
        this.desc = desc;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public BjxDetailItem(String label, String desc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : label, (mask & 2) != 0 ? "" : desc);
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}
