package app.ui;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * Attached to the channel; prints a stack trace when isSuccess() is false.
 */
public final class ConnectListener implements ChannelFutureListener {
    public final ChannelFuture channel;
    public ConnectListener(ChannelFuture channel) {
        this.channel = channel;
    }

    @Override
    public final void operationComplete(ChannelFuture f) {

        ChannelFuture _ch = channel;

        // Checks the stored channel rather than the argument f.
        if (!(_ch).isSuccess()) {
            (_ch).cause().printStackTrace();
        }

    }
}
