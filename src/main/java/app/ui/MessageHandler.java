package app.ui;

import com.google.gson.JsonObject;

/**
 * Receives one parsed JsonObject from ConnectHandler for each incoming frame.
 */
public interface MessageHandler {
    void onMessage(JsonObject msg);
}
