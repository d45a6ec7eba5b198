/*
 * Holds one parsed episode. Gson fills the private fields by reflection from the "episode" and
 * "link" keys, since there are no setters, and @Keep stops shrinking from renaming them.
 */
package com.zenderix.freewatchtube.Model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One episode of an exclusive series: its number and video link. */
@Keep
public class EpisodeModel implements Serializable {

    @SerializedName("episode")
    private String episode;

    @SerializedName("link")
    private String link;

    public String getEpisode() {
        return episode;
    }

    public String getLink() {
        return link;
    }
}
