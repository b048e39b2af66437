/*
 * Wrapper around one DetailItem, the data part of DetailRsp; details stays null until set.
 */
package zhou.yi.names.entity;

public final class DetailData {


    private DetailItem details;

    public final DetailItem getDetails() {
        return this.details;
    }

    public final void setDetails(DetailItem details) {
        this.details = details;
    }
}
