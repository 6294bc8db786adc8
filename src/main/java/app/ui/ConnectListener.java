package app.ui;

import f4.r_2;
import x3.h_2;
import x3.i_2;

/**
 * Attached to the channel; prints a stack trace when o() is false.
 */
public final class ConnectListener implements i_2 {
    public final h_2 channel;
    public ConnectListener(h_2 channel) {
        this.channel = channel;
    }

    @Override
    public final void a(r_2 f) {

        r_2 _ch = channel;

        // Checks the stored channel rather than the argument f.
        if (!(_ch).o()) {
            (_ch).f().printStackTrace();
        }

    }
}
