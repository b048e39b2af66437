package zhou.yi.names.entity;

import h.w.d.g_2;
import h.w.d.j_2;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets LitePal store instances, so renaming a field changes the stored
 * columns.
 */
public final class QimingEntity extends LitePalSupport {
    private String content;
    private String title;

    /**
     * Mask 3 sets bits 1 and 2, so title and content both start as "".
     */
    public QimingEntity() {
        this(null, null, 3, null);
    }

    public QimingEntity(String title, String content) {
        j_2.f(title, "title");
        j_2.f(content, "content");
        this.title = title;
        this.content = content;
    }

    // Each set bit in mask replaces the matching argument with "".
    public QimingEntity(String title, String content, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        j_2.f(content, "<set-?>");
        this.content = content;
    }

    public final void setTitle(String title) {
        j_2.f(title, "<set-?>");
        this.title = title;
    }
}
