/*
 * A LitePal-storable title and content pair. The no-argument constructor fills both fields with
 * empty strings.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class HuajieEntity extends LitePalSupport {

    private String title;

    private String content;

    public HuajieEntity() {
        // Mask 3 sets bits 1 and 2, so both null arguments become "". The two-argument
        // constructor, by contrast, keeps null when given null.
        this(null, null, 3, null);
    }

    public HuajieEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public HuajieEntity(String title, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
