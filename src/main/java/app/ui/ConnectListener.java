package app.ui;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * Attached to the connect future; prints a stack trace when isSuccess() is false.
 */
public final class ConnectListener implements ChannelFutureListener {
    public final ChannelFuture future;
    public ConnectListener(ChannelFuture future) {
        this.future = future;
    }

    @Override
    public final void operationComplete(ChannelFuture f) {

        // Checks the stored future, the one this listener was added to, rather than the argument f.
        if (!future.isSuccess()) {
            future.cause().printStackTrace();
        }

    }
}
