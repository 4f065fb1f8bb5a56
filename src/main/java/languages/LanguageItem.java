package languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language of the subtitle search.
 */
public class LanguageItem {

    @SerializedName("iso_639_1")
    @Expose
    private String lang;

    @SerializedName("english_name")
    @Expose
    private String language;

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    /** The settings' picker stores a language by this form: the code the player matches subtitles by. */
    @Override
    public String toString() {
        return lang;
    }
}
