/*
 * One row of data for GeshuAdapter: ge name, ge jx text, three labels, and geLabel, which that
 * adapter does not show. All six strings start empty, so binding a fresh instance shows blank text
 * rather than passing null to a view.
 */
package zhou.yi.names.entity;

public final class Geshu {

    private String geName = "";
    private String geLabel = "";
    private String geJx = "";
    private String label1 = "";
    private String label2 = "";
    private String label3 = "";

    public final String getGeJx() {
        return this.geJx;
    }

    public final String getGeLabel() {
        return this.geLabel;
    }

    public final String getGeName() {
        return this.geName;
    }

    public final String getLabel1() {
        return this.label1;
    }

    public final String getLabel2() {
        return this.label2;
    }

    public final String getLabel3() {
        return this.label3;
    }

    public final void setGeJx(String geJx) {
        this.geJx = geJx;
    }

    public final void setGeLabel(String geLabel) {
        this.geLabel = geLabel;
    }

    public final void setGeName(String geName) {
        this.geName = geName;
    }

    public final void setLabel1(String label1) {
        this.label1 = label1;
    }

    public final void setLabel2(String label2) {
        this.label2 = label2;
    }

    public final void setLabel3(String label3) {
        this.label3 = label3;
    }
}
