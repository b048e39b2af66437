/*
 * Holds a title, content and description as three non-null strings, each of which becomes "" when
 * the no-argument or mask constructor leaves it out. The no-argument constructor goes through the
 * mask constructor into the checking constructor, so every way of building the object runs the
 * null checks. The setters repeat the same check, so the fields stay non-null once the object
 * exists.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JiemengEntity {

    private String title;
    private String content;
    private String desc;

    public JiemengEntity() {
        // Mask 7 is binary 111, so all three bits are set and the three nulls passed here become
        // "" before the null checks run.
        this(null, null, null, 7, null);
    }

    /**
     * Each argument is passed to Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public JiemengEntity(String title, String content, String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.title = title;
        this.content = content;
        this.desc = desc;
    }

    // Each set bit in mask replaces the matching argument with "".
    public JiemengEntity(String title, String content, String desc, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order (1 title, 2 content, 4 desc); mask 2, for example, blanks
        // only content and passes title and desc through to the null checks.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : desc);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
