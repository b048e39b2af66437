/*
 * Top-level reply with an int code, a message that starts empty, and DetailData holding the
 * DetailItem. data is null until set, so getData().getDetails() needs both levels checked.
 */
package zhou.yi.names.entity;

public final class DetailRsp {

    private int code;


    private DetailData data;

    private String message = "";

    public final int getCode() {
        return this.code;
    }

    public final DetailData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(DetailData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
