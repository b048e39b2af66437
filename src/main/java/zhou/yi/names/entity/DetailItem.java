/*
 * A LitePal-storable record for one entry: title, actor, images, scores, year, episode count and a
 * collected flag. DetailItemAdapter shows its title and image, and DetailData carries one inside
 * DetailRsp. Almost every field gets an explicit default, so a fresh instance has non-null strings
 * and known numbers.
 */
package zhou.yi.names.entity;

import org.litepal.crud.LitePalSupport;

public final class DetailItem extends LitePalSupport {

    /**
     * entityId is a separate int from id. Both start at 0 and change only through their setters.
     */
    private int entityId;

    private int id;

    private String title = "";

    /**
     * Defaults to 10, as do userRecommendScore and otherRecommendScore. An entry that never
     * receives a value still reports 10 rather than 0.
     */
    private int star_level = 10;

    private String actor = "";

    private String image = "";

    /**
     * Its getter is isCollect() and its setter setCollect, so under JavaBeans naming the boolean
     * property is collect, not isCollect.
     */
    private boolean isCollect;

    /**
     * Starts at -1 rather than 0, so an unset value differs from a 0 stored through set_vip.
     * numberOfEpisode uses the same -1 default.
     */
    private int is_vip = -1;

    /**
     * year has no explicit default and so starts at 0.
     */
    private int year;

    private int numberOfEpisode = -1;

    private int userRecommendScore = 10;

    private int otherRecommendScore = 10;

    /**
     * details_image and every insertionImage and insertionUedit field start as "". Readers should
     * test for an empty string; null appears only if a setter stores it.
     */
    private String details_image = "";

    private String insertionImageOne = "";

    private String insertionImageTwo = "";

    private String insertionImageThree = "";

    private String insertionUeditOne = "";

    private String insertionUeditTwo = "";

    private String insertionUeditThree = "";

    public final String getActor() {
        return this.actor;
    }

    public final String getDetails_image() {
        return this.details_image;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getInsertionImageOne() {
        return this.insertionImageOne;
    }

    public final String getInsertionImageThree() {
        return this.insertionImageThree;
    }

    public final String getInsertionImageTwo() {
        return this.insertionImageTwo;
    }

    public final String getInsertionUeditOne() {
        return this.insertionUeditOne;
    }

    public final String getInsertionUeditThree() {
        return this.insertionUeditThree;
    }

    public final String getInsertionUeditTwo() {
        return this.insertionUeditTwo;
    }

    public final int getNumberOfEpisode() {
        return this.numberOfEpisode;
    }

    public final int getOtherRecommendScore() {
        return this.otherRecommendScore;
    }

    public final int getStar_level() {
        return this.star_level;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUserRecommendScore() {
        return this.userRecommendScore;
    }

    public final int getYear() {
        return this.year;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    public final int is_vip() {
        return this.is_vip;
    }

    public final void setActor(String actor) {
        this.actor = actor;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setDetails_image(String details_image) {
        this.details_image = details_image;
    }

    public final void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setInsertionImageOne(String insertionImageOne) {
        this.insertionImageOne = insertionImageOne;
    }

    public final void setInsertionImageThree(String insertionImageThree) {
        this.insertionImageThree = insertionImageThree;
    }

    public final void setInsertionImageTwo(String insertionImageTwo) {
        this.insertionImageTwo = insertionImageTwo;
    }

    public final void setInsertionUeditOne(String insertionUeditOne) {
        this.insertionUeditOne = insertionUeditOne;
    }

    public final void setInsertionUeditThree(String insertionUeditThree) {
        this.insertionUeditThree = insertionUeditThree;
    }

    public final void setInsertionUeditTwo(String insertionUeditTwo) {
        this.insertionUeditTwo = insertionUeditTwo;
    }

    public final void setNumberOfEpisode(int numberOfEpisode) {
        this.numberOfEpisode = numberOfEpisode;
    }

    public final void setOtherRecommendScore(int otherRecommendScore) {
        this.otherRecommendScore = otherRecommendScore;
    }

    public final void setStar_level(int star_level) {
        this.star_level = star_level;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserRecommendScore(int userRecommendScore) {
        this.userRecommendScore = userRecommendScore;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final void set_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
