/*
 * Stores a title and content pair as a LitePalSupport subclass, which lets LitePal save and query
 * it as a database row. Both fields stay non-null: the constructors and setters pass values
 * through Intrinsics.checkNotNullParameter, and the no-argument constructor supplies "" for each.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class QimingEntity extends LitePalSupport {
    private String content;
    private String title;

    public QimingEntity() {
        // Mask 3 is binary 11, which sets both bits, so title and content become "" instead of
        // null.
        this(null, null, 3, null);
    }

    public QimingEntity(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    // Each set bit in mask replaces the matching argument with "".
    public QimingEntity(String title, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
