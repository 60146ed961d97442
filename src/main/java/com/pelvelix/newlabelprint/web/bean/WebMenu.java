/*
 * Menu item that adds a string value to the image-and-text menu fields, with its id limited to a
 * source-level set of nine constants.
 */
package com.pelvelix.newlabelprint.web.bean;

import androidx.annotation.IntDef;

import com.pelvelix.newlabelprint.bean.ImageTextMenu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebMenu extends ImageTextMenu {

    /**
     * SOURCE retention means only lint checks this set and nothing reaches the class file, so any
     * int still compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ID.GOOGLE, ID.QUORA, ID.FACEBOOK, ID.TWITTER, ID.PINTEREST, ID.WIKI, ID.INSTAGRAM, ID.TUMBLR, ID.REDDIT})
    public @interface ID {

        int GOOGLE = 0;

        int QUORA = 1;

        int FACEBOOK = 2;

        int TWITTER = 3;

        int PINTEREST = 4;

        int WIKI = 5;

        int INSTAGRAM = 6;

        int TUMBLR = 7;

        int REDDIT = 8;
    }


    private String value;


    public WebMenu(@ID int id, int text, int icon, String value) {
        super(id, text, icon);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
