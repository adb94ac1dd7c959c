/*
 * Models a user-info reply with a data part and a meta part, which Gson fills from the data and
 * meta JSON keys. Data carries profile fields and a nested Counts with followed_by, follows and
 * media totals, and Meta carries a single code. Every field is a boxed number, a Boolean, a String
 * or an object reference, so any key missing from the JSON leaves its field null.
 */
package com.telsanor.barbeque.model;

import com.google.gson.annotations.SerializedName;

public final class InstagramUserInfo {
    public static final int $stable = 8;

    @SerializedName("data")
    private Data data;

    @SerializedName("meta")
    private Meta meta;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Counts, Data and Meta are inner classes rather than static ones, so each instance is tied to
     * an enclosing InstagramUserInfo.
     */
    public final class Counts {

        /**
         * An Integer rather than an int, so a missing followed_by stays null instead of becoming
         * 0.
         */
        @SerializedName("followed_by")
        private Integer followedBy;

        @SerializedName("follows")
        private Integer follows;

        @SerializedName("media")
        private Integer media;

        public final Integer getMedia() {
            return this.media;
        }

        public final void setMedia(Integer media) {
            this.media = media;
        }

        public final Integer getFollowedBy() {
            return this.followedBy;
        }

        public final void setFollowedBy(Integer followedBy) {
            this.followedBy = followedBy;
        }

        public final Integer getFollows() {
            return this.follows;
        }

        public final void setFollows(Integer follows) {
            this.follows = follows;
        }
    }

    public final class Data {

        @SerializedName("bio")
        private String bio;

        /**
         * A nested object that stays null when the counts key is missing, so callers must check it
         * before reading any totals.
         */
        @SerializedName("counts")
        private Counts counts;

        @SerializedName("id")
        private String id;

        @SerializedName("profile_picture")
        private String profilePicture;

        @SerializedName("username")
        private String username;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("website")
        private String website;

        /**
         * Filled from is_business. Its getter is named isBusiness and its setter setBusiness.
         */
        @SerializedName("is_business")
        private Boolean isBusiness;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final String getProfilePicture() {
            return this.profilePicture;
        }

        public final void setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
        }

        public final String getUsername() {
            return this.username;
        }

        public final void setUsername(String username) {
            this.username = username;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public final String getWebsite() {
            return this.website;
        }

        public final void setWebsite(String website) {
            this.website = website;
        }

        public final Boolean isBusiness() {
            return this.isBusiness;
        }

        public final void setBusiness(Boolean isBusiness) {
            this.isBusiness = isBusiness;
        }

        public final String getBio() {
            return this.bio;
        }

        public final void setBio(String bio) {
            this.bio = bio;
        }

        public final Counts getCounts() {
            return this.counts;
        }

        public final void setCounts(Counts counts) {
            this.counts = counts;
        }
    }

    public final class Meta {

        /**
         * An Integer, so a reply without a code leaves it null rather than 0.
         */
        @SerializedName("code")
        private Integer code;

        public final Integer getCode() {
            return this.code;
        }

        public final void setCode(Integer code) {
            this.code = code;
        }
    }
}
