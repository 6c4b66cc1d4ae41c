package com.welvodor.dhammapada;

public interface Config {

    // used to share GCM regId with application server
    static final String APP_SERVER_URL = "http://gcm-server.example/gcm/gcm.php?shareRegId=1";

    // Google Project Number
    static final String GOOGLE_PROJECT_ID = "YOUR_GOOGLE_PROJECT_ID";
    /**
     * Key under which the message payload is read.
     */
    static final String MESSAGE_KEY = "m";

}
