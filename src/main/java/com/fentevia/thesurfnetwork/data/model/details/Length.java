/*
 * Holds a duration as Gson reads it from JSON: a whole-number seconds count in a boxed Long, null
 * when absent, and a display string that arrives already formatted and is not derived from seconds
 * here.
 */
package com.fentevia.thesurfnetwork.data.model.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Length {

        @SerializedName("seconds")
        @Expose
        private Long seconds;
        @SerializedName("display")
        @Expose
        private String display;

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public Long getSeconds() {
            return seconds;
        }

        public void setSeconds(Long seconds) {
            this.seconds = seconds;
        }

}
