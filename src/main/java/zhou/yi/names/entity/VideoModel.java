/*
 * Keeps a title, image and url as non-null strings. The no-argument constructor calls the mask
 * constructor with mask 7 (binary 111), so all three arguments become "" before the checking
 * constructor runs. The setters apply the same null check, so every field stays non-null for the
 * object's whole life.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoModel {
    private String image;
    private String title;
    private String url;

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public VideoModel() {
        this(null, null, null, 7, null);
    }

    /**
     * Each argument is passed to Intrinsics.checkNotNullParameter before any field is assigned.
     */
    public VideoModel(String title, String image, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(url, "url");
        this.title = title;
        this.image = image;
        this.url = url;
    }

    // Each set bit in mask replaces the matching argument with "".
    public VideoModel(String title, String image, String url, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 title, 2 image, 4 url. For example, mask 5 blanks title
        // and url but passes image through unchanged, so image must then be non-null to pass the
        // check.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? "" : url);
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
