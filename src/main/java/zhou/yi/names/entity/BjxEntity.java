/*
 * A record LitePal can store, holding a xing, an href and a content string. BjxAdapter displays
 * only xing.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class BjxEntity extends LitePalSupport {

    private String xing;

    private String href;

    private String content;

    public BjxEntity() {
        // Mask 7 is binary 111 and sets all three bits. The no-argument constructor therefore
        // yields xing, href and content all equal to "" rather than null.
        this(null, null, null, 7, null);
    }

    /**
     * Stores the arguments as given, null included; only the masked path substitutes empty
     * strings.
     */
    public BjxEntity(String xing, String href, String content) {
        this.xing = xing;
        this.href = href;
        this.content = content;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public BjxEntity(String xing, String href, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : xing, (mask & 2) != 0 ? "" : href, (mask & 4) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getXing() {
        return this.xing;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setHref(String href) {
        this.href = href;
    }

    public final void setXing(String xing) {
        this.xing = xing;
    }
}
