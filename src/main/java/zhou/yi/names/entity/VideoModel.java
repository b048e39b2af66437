package zhou.yi.names.entity;

import h.w.d.g_2;
import h.w.d.j_2;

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
        // Mask 7 sets bits 1, 2 and 4, so title, image and url all start as "".
        this(null, null, null, 7, null);
    }

    /**
     * Each argument is passed to j_2.f before any field is assigned.
     */
    public VideoModel(String title, String image, String url) {
        j_2.f(title, "title");
        j_2.f(image, "image");
        j_2.f(url, "url");
        this.title = title;
        this.image = image;
        this.url = url;
    }

    // Each set bit in mask replaces the matching argument with "".
    public VideoModel(String title, String image, String url, int mask, g_2 marker) {
        // marker is never read; only mask decides which arguments become "".
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? "" : url);
    }

    public final void setImage(String image) {
        j_2.f(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        j_2.f(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        j_2.f(url, "<set-?>");
        this.url = url;
    }
}
