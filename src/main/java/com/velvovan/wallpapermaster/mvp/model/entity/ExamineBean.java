package com.velvovan.wallpapermaster.mvp.model.entity;

/**
 * Image audit request. Its {@link Images} entries are sent as JSON, so field names are the keys.
 */
public class ExamineBean {

    /**
     * An uploaded picture: its URL and where it is stored (endpoint, bucket, folder, file name).
     */
    public static class Images {

        private String url;
        private String endpoint;
        private String bucket;
        private String dir;
        private String name;
        private int type;

        public Images(String url, String endpoint, String bucket, String dir, String name, int type) {
            this.url = url;
            this.endpoint = endpoint;
            this.bucket = bucket;
            this.dir = dir;
            this.name = name;
            this.type = type;
        }
    }
}
