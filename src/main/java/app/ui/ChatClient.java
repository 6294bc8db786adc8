/*
 * Keeps a Netty TCP connection to a chat server whose host and port come from app resources, and
 * sends JSON messages as UTF-8 text, each ended by a fixed delimiter. connect builds a pipeline
 * that splits incoming bytes on that delimiter and passes each frame to ConnectHandler.
 * ConnectHandler stores its context in the static context field when the channel becomes active,
 * sends the CONNECT command, and hands each parsed frame to the MessageHandler. send and
 * disconnect act on that static context, so all instances share one connection.
 */
package app.ui;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.priderel.App;
import com.priderel.R;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ReflectiveChannelFactory;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.string.StringEncoder;

public class ChatClient {
    /**
     * Receives each parsed incoming message; ConnectHandler reaches it through its chatClient
     * reference.
     */
    public final MessageHandler handler;
    /**
     * Stays null until ConnectHandler stores the active context, and is null again once that
     * connection closes, so send without a connection only shows a toast.
     */
    public static ChannelHandlerContext context = null;

    public ChatClient(MessageHandler handler) {
        this.handler = handler;
    }

    /**
     * Closes the channel only if one exists and is open; ConnectHandler then clears context when
     * the channel goes inactive.
     */
    public void disconnect() {
        if (context != null) {
            if (context.channel().isOpen()) {
                context.channel().close();
            }
        }
    }

    public void send(JSONObject obj) {
        // Messages sent without an open connection are dropped after the toast, not queued.
        if (context == null) {
            AppUi.showToast("connect err!");
            return;
        }
        String str = obj.toString();
        byte[] json = str.getBytes(StandardCharsets.UTF_8);

        // append the message delimiter
        String delimiter = "@!@#@";
        byte[] delimiterBytes = delimiter.getBytes(StandardCharsets.UTF_8);
        // The frame is the JSON bytes followed by the delimiter bytes: {"a":1} is 7 bytes plus 5
        // gives 12, sent as one string that StringEncoder turns back into UTF-8.
        byte[] frame = new byte[json.length + delimiterBytes.length];
        System.arraycopy(json, 0, frame, 0, json.length);
        System.arraycopy(delimiterBytes, 0, frame, json.length, delimiterBytes.length);

        context.channel().writeAndFlush(new String(frame, StandardCharsets.UTF_8));
    }

    /**
     * Refuses to connect while an HTTP proxy is set through system properties; otherwise it starts
     * a new event loop group on every call.
     */
    public void connect(String type) {
        if (AppUi.isProxyEnabled()) {
            AppUi.showToast("Network malicious agent is detected and all network requests are terminated");
            return;
        }
        Bootstrap b = new Bootstrap();


        NioEventLoopGroup nioEventLoopGroup = new NioEventLoopGroup();
        if (b.config().group() != null) {
            throw new IllegalStateException("group set already");
        }
        b.group(nioEventLoopGroup);
        ReflectiveChannelFactory<NioSocketChannel> channelFactory = new ReflectiveChannelFactory<>(NioSocketChannel.class);
        if (b.config().channelFactory() != null) {
            throw new IllegalStateException("channelFactory set already");
        }
        b.channelFactory(channelFactory);
        ChannelInitializer<Channel> initializer = new ChannelInitializer<Channel>() {

            @Override
            public void initChannel(Channel ch) throws Exception {
                // buffer holding a copy of the delimiter bytes, or the empty buffer
                byte[] bytes = "@!@#@".getBytes();
                ByteBuf delimiter;
                if (bytes.length == 0) {
                    delimiter = Unpooled.EMPTY_BUFFER;
                } else {
                    byte[] copy = bytes.clone();
                    delimiter = copy.length == 0 ? Unpooled.EMPTY_BUFFER : Unpooled.wrappedBuffer(copy);
                }
                // Splits incoming bytes at each delimiter and allows frames up to 1073741824 bytes
                // (2^30); by default, the decoder drops the delimiter before ConnectHandler sees
                // the frame.
                ch.pipeline().addLast(
                        new DelimiterBasedFrameDecoder(1073741824, delimiter)
                );
                ch.pipeline().addLast(new StringEncoder(StandardCharsets.UTF_8));
                ch.pipeline().addLast(new ConnectHandler(ChatClient.this, type));
            }
        };
        b.handler(initializer);

        try {
            // sync() blocks the caller until the connect attempt completes; the listener is added
            // afterwards, so Netty runs it at once on the finished future.
            ChannelFuture future = b.connect(App.instance.getString(R.string.chat_host), App.instance.getResources().getInteger(R.integer.chat_port)).sync();
            future.addListener(new ConnectListener(future));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
