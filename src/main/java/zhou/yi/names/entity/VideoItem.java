/*
 * Serializable description of one video, with int fields id, year, star_level, is_vip and
 * numberOfEpisode alongside title, actor and image strings. The string setters reject null through
 * Intrinsics.checkNotNullParameter, while the int setters take any value with no range checks.
 */
package zhou.yi.names.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VideoItem implements Serializable {
    private String actor;
    private int id;
    private String image;
    private int is_vip;
    private int numberOfEpisode;
    private int star_level;
    private String title;
    private int year;

    public final String getActor() {
        return this.actor;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getNumberOfEpisode() {
        return this.numberOfEpisode;
    }

    public final int getStar_level() {
        return this.star_level;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * This getter returns the int itself, not a boolean, so callers compare the number.
     */
    public final int is_vip() {
        return this.is_vip;
    }

    /**
     * id and year keep Java's int default of 0; every other field gets an explicit starting value
     * here, with -1 in both is_vip and numberOfEpisode.
     */
    public VideoItem() {
        this.title = "";
        this.star_level = 10;
        this.actor = "";
        this.image = "";
        this.is_vip = -1;
        this.numberOfEpisode = -1;
    }

    public final void setActor(String actor) {
        Intrinsics.checkNotNullParameter(actor, "<set-?>");
        this.actor = actor;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setNumberOfEpisode(int numberOfEpisode) {
        this.numberOfEpisode = numberOfEpisode;
    }

    public final void setStar_level(int star_level) {
        this.star_level = star_level;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    /**
     * This setter pairs with is_vip(); its name drops the is_ prefix.
     */
    public final void set_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
