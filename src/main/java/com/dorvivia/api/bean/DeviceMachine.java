package com.dorvivia.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A printer model: the Bluetooth names it answers to (comma separated), its display alias, its
 * label sizes ("w*h,w*h") and the print widths it supports.
 */
public class DeviceMachine implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String alias;
    private String sketch;
    private List<ValidWidthItem> validWidthList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getSketch() {
        return sketch;
    }

    public List<ValidWidthItem> getValidWidthList() {
        return validWidthList;
    }

    @Override
    public String toString() {
        return "DeviceMachine{id=" + id + ", name=" + name + ", alias=" + alias + ", sketch=" + sketch + "}";
    }

    /**
     * A print width: its name and its width in printer dots.
     */
    public static class ValidWidthItem implements IListText, Serializable {

        private static final long serialVersionUID = 1L;

        private int dots;
        private String name;

        public int getDots() {
            return dots;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getListText() {
            return name;
        }
    }
}
