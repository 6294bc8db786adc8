package app.ui;

import l2.q_2;

/**
 * Receives one parsed q_2 from ConnectHandler for each incoming frame.
 */
public interface MessageHandler {
    void onMessage(q_2 msg);
}
