/*
 * A LitePal-storable entry with title, href and content; JiangjiuAdapter displays the title only.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class JiangjiuEntity extends LitePalSupport {

    private String title;

    private String href;

    private String content;

    public JiangjiuEntity() {
        // Mask 7 is 1+2+4, so all three arguments are replaced and a default entity holds three
        // empty strings. A mask of 5, by comparison, would blank title and content but keep the
        // href argument.
        this(null, null, null, 7, null);
    }

    public JiangjiuEntity(String title, String href, String content) {
        this.title = title;
        this.href = href;
        this.content = content;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public JiangjiuEntity(String title, String href, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : href, (mask & 4) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setHref(String href) {
        this.href = href;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
