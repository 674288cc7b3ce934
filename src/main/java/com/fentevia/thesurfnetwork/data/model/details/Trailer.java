/*
 * Holds a video's trailer block as read from JSON: a manifest URL, a frame image string, and the
 * length given twice, as a top-level length_seconds number and as a nested Length object.
 */
package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trailer {

        @SerializedName("manifest_url")
        @Expose
        private String manifestUrl;
        @SerializedName("frame_image")
        @Expose
        private String frameImage;
        /**
         * Filled from its own key, apart from length.seconds; nothing here keeps the two equal,
         * and either one is null when its key is absent.
         */
        @SerializedName("length_seconds")
        @Expose
        private Long lengthSeconds;
        @SerializedName("length")
        @Expose
        private Length length;

        public String getManifestUrl() {
            return manifestUrl;
        }

        public void setManifestUrl(String manifestUrl) {
            this.manifestUrl = manifestUrl;
        }

        public String getFrameImage() {
            return frameImage;
        }

        public void setFrameImage(String frameImage) {
            this.frameImage = frameImage;
        }

        public Long getLengthSeconds() {
            return lengthSeconds;
        }

        public void setLengthSeconds(Long lengthSeconds) {
            this.lengthSeconds = lengthSeconds;
        }

        public Length getLength() {
            return length;
        }

        public void setLength(Length length) {
            this.length = length;
        }

}
