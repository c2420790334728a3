package com.bririlin.baoma.common.entity;

/**
 * Answer of the splash ad request: {"msg":{"img":"...","url":"..."}}.
 */
public class SplashAdEntity {
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    /**
     * The ad itself: the image to show and the page to open on a click.
     */
    public static class Msg {
        private String img;

        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
