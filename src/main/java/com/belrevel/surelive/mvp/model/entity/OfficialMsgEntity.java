/*
 * Holds the parsed ext part of an official message. Title and typeParam describe what is shown,
 * and actionType with actionParam describe what a tap does.
 */
package com.belrevel.surelive.mvp.model.entity;

/** A message from the official account; ext says what it shows and where a tap leads. */
public class OfficialMsgEntity {

    private Ext ext;

    public Ext getExt() {
        return ext;
    }

    public static class Ext {
        private String title;
        private String typeParam;
        /**
         * Read together with actionParam, which carries the value for the chosen action.
         */
        private int actionType;
        private String actionParam;

        public String getTitle() {
            return title;
        }

        /** For a picture message, the picture's path on the host. */
        public String getTypeParam() {
            return typeParam;
        }

        public int getActionType() {
            return actionType;
        }

        public String getActionParam() {
            return actionParam;
        }
    }
}
