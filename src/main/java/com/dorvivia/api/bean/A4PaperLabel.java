package com.dorvivia.api.bean;

import java.util.List;

/**
 * A group of A4 sheet labels.
 */
public class A4PaperLabel {

    private int id;
    private String name;
    private List<PaperLabel> paperlabel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PaperLabel> getPaperlabel() {
        return paperlabel;
    }

    /**
     * One A4 sheet: its image is downloaded and printed.
     */
    public static class PaperLabel {

        private int id;
        private String name;
        private Template.Media media;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Template.Media getMedia() {
            return media;
        }
    }
}
