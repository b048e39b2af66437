/*
 * Plain holder of an info string and its description; both begin as "" and the setters accept any
 * value, null included.
 */
package zhou.yi.names.entity;

public final class NameDingyi {
    private String desc;
    private String info;

    public final String getDesc() {
        return this.desc;
    }

    public final String getInfo() {
        return this.info;
    }

    public NameDingyi() {
        this.info = "";
        this.desc = "";
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setInfo(String info) {
        this.info = info;
    }
}
