/*
 * Gson data holder for text laid over an item: a display flag and a Text object, nested under
 * Record's overlay_text key.
 */
package com.fentevia.thesurfnetwork.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverlayText {

  @SerializedName("display")
  @Expose
  private Boolean display;
  @SerializedName("text")
  @Expose
  private Text text;

  public Boolean getDisplay() {
    return display;
  }

  public void setDisplay(Boolean display) {
    this.display = display;
  }

  public Text getText() {
    return text;
  }

  public void setText(Text text) {
    this.text = text;
  }

}
